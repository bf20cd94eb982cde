/*
 * Java handle for a native queue event listener that follows NativeObject's rules: delete frees
 * only an owned object and zeroes the pointer, so repeated calls do nothing.
 */
package unnamed;

import com.twobigears.audio360.Audio360JNI;

public class QueueEventListener {
	public transient boolean owned;
	public transient long nativePointer;

	public QueueEventListener(long ptr, boolean owned) {
		this.owned = owned;
		this.nativePointer = ptr;
	}

	public QueueEventListener() {
		// The no-argument form allocates a new native listener and owns it, so delete or finalize
		// frees it.
		this(Audio360JNI.new_QueueEventListener(), true);
	}

	public static long getPointer(QueueEventListener obj) {
		return (obj == null) ? 0 : obj.nativePointer;
	}

	public synchronized void delete() {
		if (nativePointer != 0) {
			if (owned) {
				owned = false;
				Audio360JNI.delete_QueueEventListener(nativePointer);
			}
			nativePointer = 0;
		}
	}

	@Override
	public void finalize() {
		delete();
	}
}
