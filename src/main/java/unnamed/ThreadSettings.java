/*
 * Java handle to a native thread settings object that exposes one flag, useDecoderThread, read and
 * written through JNI.
 */
package unnamed;

import com.twobigears.audio360.Audio360JNI;

public class ThreadSettings {
										public transient boolean owned;
										public transient long nativePointer;
							public ThreadSettings(long ptr, boolean owned) {
						this.owned = owned;
						this.nativePointer = ptr;
					}

		public static long getPointer(ThreadSettings obj) {
						return (obj == null) ? 0 : obj.nativePointer;
					}

	/**
	 * Idempotent: frees an owned native object once, then zeroes the pointer; finalize calls it as
	 * a fallback.
	 */
	public synchronized void delete() {
				if (nativePointer != 0) {
					if (owned) {
						owned = false;
						Audio360JNI.delete_ThreadSettings(nativePointer);
					}
					nativePointer = 0;
				}
			}

						@Override
						public void finalize() {
					delete();
			}

					public boolean getUseDecoderThread() {
					return Audio360JNI.ThreadSettings_useDecoderThread_get(nativePointer, this);
				}

					public void setUseDecoderThread(boolean value) {
					Audio360JNI.ThreadSettings_useDecoderThread_set(nativePointer, this, value);
				}

		/**
		 * Allocates a new native object that this wrapper owns.
		 */
		public ThreadSettings() {
						this(Audio360JNI.new_ThreadSettings(), true);
					}

	}
