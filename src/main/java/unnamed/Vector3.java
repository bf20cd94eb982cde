/*
 * Java handle to a native three-component vector, with the same ownership rules as Quaternion:
 * static factory helpers and the constructors that take no pointer return owned wrappers, which
 * delete, or finalize as a fallback, frees. Helpers that take vectors pass each address together
 * with its wrapper to JNI. Some return a new owned Vector3, others return a float or change an
 * argument in place.
 */
package unnamed;

import com.twobigears.audio360.Audio360JNI;

public class Vector3 {
										public transient boolean owned;
										public transient long nativePointer;
							/**
							 * Wraps an existing native address; owned true makes delete free it,
							 * false only detaches.
							 */
							public Vector3(long ptr, boolean owned) {
						this.owned = owned;
						this.nativePointer = ptr;
					}

		/**
		 * Null maps to address zero instead of throwing.
		 */
		public static long getPointer(Vector3 obj) {
						return (obj == null) ? 0 : obj.nativePointer;
					}

	/**
	 * Synchronized and idempotent: frees an owned object on the first call, zeroes the pointer,
	 * and ignores later calls.
	 */
	public synchronized void delete() {
				if (nativePointer != 0) {
					if (owned) {
						owned = false;
						Audio360JNI.delete_TBVector(nativePointer);
					}
					nativePointer = 0;
				}
			}

						@Override
						public void finalize() {
					delete();
			}

										/**
										 * Angle, DotProduct, magSquared and magnitude return a
										 * float and create no native object.
										 */
										public static float Angle(Vector3 v1, Vector3 v2) {
					return Audio360JNI.TBVector_Angle(Vector3.getPointer(v1), v1, Vector3.getPointer(v2), v2);
			}

										public static Vector3 CrossProduct(Vector3 v1, Vector3 v2) {
					return new Vector3(Audio360JNI.TBVector_CrossProduct(Vector3.getPointer(v1), v1, Vector3.getPointer(v2), v2), true);
			}

										public static float DotProduct(Vector3 v1, Vector3 v2) {
					return Audio360JNI.TBVector_DotProduct(Vector3.getPointer(v1), v1, Vector3.getPointer(v2), v2);
			}

										/**
										 * clampMagnitude, normalise and rotateByVectors return
										 * nothing and act on the native data of the vectors passed
										 * in.
										 */
										public static void clampMagnitude(Vector3 v, float clamp) {
					Audio360JNI.TBVector_clampMagnitude(Vector3.getPointer(v), v, clamp);
			}

										public static Vector3 forward() {
					return new Vector3(Audio360JNI.TBVector_forward(), true);
			}

										public static Vector3 getVectorFromAziEle(float azimuth, float elevation) {
					return new Vector3(Audio360JNI.TBVector_getVectorFromAziEle(azimuth, elevation), true);
			}

										public static Vector3 getVectorFromAziEleDist(float azimuth, float elevation, float distance) {
					return new Vector3(Audio360JNI.TBVector_getVectorFromAziEleDist(azimuth, elevation, distance), true);
			}

										public static Vector3 getVectorFromEuler(Vector3 euler) {
					return new Vector3(Audio360JNI.TBVector_getVectorFromEuler(Vector3.getPointer(euler), euler), true);
			}

										public static float magSquared(Vector3 vec) {
					return Audio360JNI.TBVector_magSquared(Vector3.getPointer(vec), vec);
			}

										public static float magnitude(Vector3 vec) {
					return Audio360JNI.TBVector_magnitude(Vector3.getPointer(vec), vec);
			}

										public static void normalise(Vector3 vec) {
					Audio360JNI.TBVector_normalise(Vector3.getPointer(vec), vec);
			}

										public static void rotateByVectors(Vector3 v1, Vector3 v2, Vector3 output) {
					Audio360JNI.TBVector_rotateByVectors(Vector3.getPointer(v1), v1, Vector3.getPointer(v2), v2, Vector3.getPointer(output), output);
			}

										public static Vector3 up() {
					return new Vector3(Audio360JNI.TBVector_up(), true);
			}

										/**
										 * Each call returns a new owned wrapper, to be deleted
										 * like any other.
										 */
										public static Vector3 zero() {
					return new Vector3(Audio360JNI.TBVector_zero(), true);
			}

										public void abs() {
					Audio360JNI.TBVector_abs__SWIG_0(nativePointer, this);
			}

					public float getX() {
					return Audio360JNI.TBVector_x_get(nativePointer, this);
				}

					public float getY() {
					return Audio360JNI.TBVector_y_get(nativePointer, this);
				}

					public float getZ() {
					return Audio360JNI.TBVector_z_get(nativePointer, this);
				}

										public float max_val() {
					return Audio360JNI.TBVector_max_val(nativePointer, this);
			}

										public float min_val() {
					return Audio360JNI.TBVector_min_val(nativePointer, this);
			}

										/**
										 * Writes all three components in one native call instead
										 * of three setter calls.
										 */
										public void set(float x, float y, float z) {
					Audio360JNI.TBVector_set(nativePointer, this, x, y, z);
			}

					public void setX(float value) {
					Audio360JNI.TBVector_x_set(nativePointer, this, value);
				}

					public void setY(float value) {
					Audio360JNI.TBVector_y_set(nativePointer, this, value);
				}

					public void setZ(float value) {
					Audio360JNI.TBVector_z_set(nativePointer, this, value);
				}

										public String toString(int precision) {
					return Audio360JNI.TBVector_toString__SWIG_0(nativePointer, this, precision);
			}

										@Override
						public String toString() {
					return Audio360JNI.TBVector_toString__SWIG_1(nativePointer, this);
			}

	/**
	 * These constructors allocate a new native vector and own it; the single-float form passes
	 * value alone to native code.
	 */
	public Vector3() {
		this(Audio360JNI.new_TBVector__SWIG_0(), true);
	}

	public Vector3(float value) {
		this(Audio360JNI.new_TBVector__SWIG_2(value), true);
	}

	public Vector3(float x, float y, float z) {
		this(Audio360JNI.new_TBVector__SWIG_1(x, y, z), true);
	}

	}
