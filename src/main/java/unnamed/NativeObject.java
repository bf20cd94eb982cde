/*
 * Java handle for a native object. delete frees the object only when it is owned, then zeroes the
 * pointer, so later calls and finalize do nothing; synchronized keeps two callers from freeing it
 * twice.
 */
package unnamed;

import com.twobigears.audio360.Audio360JNI;

public class NativeObject {
	public transient boolean owned;
	public transient long nativePointer;

	public NativeObject(long ptr, boolean owned) {
		this.owned = owned;
		this.nativePointer = ptr;
	}

	public static long getPointer(NativeObject obj) {
		return (obj == null) ? 0 : obj.nativePointer;
	}

	public synchronized void delete() {
		if (nativePointer != 0) {
			if (owned) {
				owned = false;
				Audio360JNI.delete_NativeObject(nativePointer);
			}
			nativePointer = 0;
		}
	}

	@Override
	public void finalize() {
		delete();
	}
}
