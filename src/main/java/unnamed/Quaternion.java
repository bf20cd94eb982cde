/*
 * Java handle to a native quaternion: component reads and writes and each math operation are JNI
 * calls on nativePointer. Static factory helpers and the constructors that take no pointer return
 * wrappers that own their native object, so delete, or finalize as a fallback, frees it. Vector3
 * results come back the same way, as owned wrappers.
 */
package unnamed;

import com.twobigears.audio360.Audio360JNI;

public class Quaternion {
										/**
										 * True when this wrapper must free the native object;
										 * false makes it a borrowed view that delete only
										 * detaches.
										 */
										public transient boolean owned;
										/**
										 * Address of the native quaternion; zero once deleted.
										 */
										public transient long nativePointer;
							/**
							 * Wraps an existing native address as given; if two owned wrappers
							 * share one address, each of them frees it on delete.
							 */
							public Quaternion(long ptr, boolean owned) {
						this.owned = owned;
						this.nativePointer = ptr;
					}

		/**
		 * Null maps to address zero instead of throwing.
		 */
		public static long getPointer(Quaternion obj) {
						return (obj == null) ? 0 : obj.nativePointer;
					}

	/**
	 * Synchronized and idempotent: the first call frees an owned object and zeroes the pointer,
	 * and later calls find zero and do nothing. Methods called afterwards pass zero to native
	 * code.
	 */
	public synchronized void delete() {
				if (nativePointer != 0) {
					if (owned) {
						owned = false;
						Audio360JNI.delete_TBQuat(nativePointer);
					}
					nativePointer = 0;
				}
			}

						/**
						 * Runs delete if the wrapper is collected without an explicit delete;
						 * finalization timing is not guaranteed, so call delete when done.
						 */
						@Override
						public void finalize() {
					delete();
			}

										/**
										 * Returns a new owned Vector3 computed natively from quat
										 * and u.
										 */
										public static Vector3 antiRotateVectorByQuat(Quaternion quat, Vector3 u) {
					return new Vector3(Audio360JNI.TBQuat_antiRotateVectorByQuat(Quaternion.getPointer(quat), quat, Vector3.getPointer(u), u), true);
			}

										public static Quaternion convertFromOpenGLQuaternion(float _x, float _y, float _z, float _w) {
					return new Quaternion(Audio360JNI.TBQuat_convertFromOpenGLQuaternion(_x, _y, _z, _w), true);
			}

										public static Quaternion generateRandomQuat() {
					return new Quaternion(Audio360JNI.TBQuat_generateRandomQuat(), true);
			}

										public static Vector3 getEulerAnglesFromQuat(Quaternion quat) {
					return new Vector3(Audio360JNI.TBQuat_getEulerAnglesFromQuat(Quaternion.getPointer(quat), quat), true);
			}

										public static Vector3 getForwardFromQuat(Quaternion quat) {
					return new Vector3(Audio360JNI.TBQuat_getForwardFromQuat(Quaternion.getPointer(quat), quat), true);
			}

										public static Quaternion getFromToQuatRotation(Vector3 v1, Vector3 v2) {
					return new Quaternion(Audio360JNI.TBQuat_getFromToQuatRotation(Vector3.getPointer(v1), v1, Vector3.getPointer(v2), v2), true);
			}

										public static Quaternion getQuatFromEulerAngles(float pitch, float yaw, float roll) {
					return new Quaternion(Audio360JNI.TBQuat_getQuatFromEulerAngles(pitch, yaw, roll), true);
			}

										public static Quaternion getQuatFromForwardAndUpVectors(Vector3 fV, Vector3 uV) {
					return new Quaternion(Audio360JNI.TBQuat_getQuatFromForwardAndUpVectors(Vector3.getPointer(fV), fV, Vector3.getPointer(uV), uV), true);
			}

										/**
										 * The nine entries are passed through in the parameter
										 * order shown.
										 */
										public static Quaternion getQuatFromMatrix(float r0c0, float r0c1, float r0c2, float r1c0, float r1c1, float r1c2, float r2c0, float r2c1, float r2c2) {
					return new Quaternion(Audio360JNI.TBQuat_getQuatFromMatrix(r0c0, r0c1, r0c2, r1c0, r1c1, r1c2, r2c0, r2c1, r2c2), true);
			}

										public static Vector3 getRightFromQuat(Quaternion quat) {
					return new Vector3(Audio360JNI.TBQuat_getRightFromQuat(Quaternion.getPointer(quat), quat), true);
			}

										public static Vector3 getUpFromQuat(Quaternion quat) {
					return new Vector3(Audio360JNI.TBQuat_getUpFromQuat(Quaternion.getPointer(quat), quat), true);
			}

										public static Quaternion identity() {
					return new Quaternion(Audio360JNI.TBQuat_identity(), true);
			}

										public static Quaternion quatProductUnNormalised(Quaternion q1, Quaternion q2) {
					return new Quaternion(Audio360JNI.TBQuat_quatProductUnNormalised(Quaternion.getPointer(q1), q1, Quaternion.getPointer(q2), q2), true);
			}

										public static Vector3 rotateVectorByQuat(Quaternion quat, Vector3 u) {
					return new Vector3(Audio360JNI.TBQuat_rotateVectorByQuat(Quaternion.getPointer(quat), quat, Vector3.getPointer(u), u), true);
			}

					/**
					 * Getters and setters read and write native memory directly, so changes are
					 * seen by every wrapper holding the same address.
					 */
					public float getW() {
					return Audio360JNI.TBQuat_w_get(nativePointer, this);
				}

					public float getX() {
					return Audio360JNI.TBQuat_x_get(nativePointer, this);
				}

					public float getY() {
					return Audio360JNI.TBQuat_y_get(nativePointer, this);
				}

					public float getZ() {
					return Audio360JNI.TBQuat_z_get(nativePointer, this);
				}

										/**
										 * Returns a separate owned wrapper; normalise, by
										 * contrast, returns nothing and acts on this object's
										 * native data.
										 */
										public Quaternion invert() {
					return new Quaternion(Audio360JNI.TBQuat_invert(nativePointer, this), true);
			}

										public void normalise() {
					Audio360JNI.TBQuat_normalise(nativePointer, this);
			}

					public void setW(float value) {
					Audio360JNI.TBQuat_w_set(nativePointer, this, value);
				}

					public void setX(float value) {
					Audio360JNI.TBQuat_x_set(nativePointer, this, value);
				}

					public void setY(float value) {
					Audio360JNI.TBQuat_y_set(nativePointer, this, value);
				}

					public void setZ(float value) {
					Audio360JNI.TBQuat_z_set(nativePointer, this, value);
				}

										/**
										 * The text is built natively with the given precision; the
										 * no-argument form leaves precision to the native side.
										 */
										public String toString(int precision) {
					return Audio360JNI.TBQuat_toString__SWIG_0(nativePointer, this, precision);
			}

										@Override
						public String toString() {
					return Audio360JNI.TBQuat_toString__SWIG_1(nativePointer, this);
			}

		/**
		 * These constructors allocate a new native quaternion and own it.
		 */
		public Quaternion() {
						this(Audio360JNI.new_TBQuat__SWIG_0(), true);
					}

		public Quaternion(float x, float y, float z, float w) {
						this(Audio360JNI.new_TBQuat__SWIG_1(x, y, z, w), true);
					}

		/**
		 * Copies from copy's native object; a null copy passes address zero.
		 */
		public Quaternion(Quaternion copy) {
						this(Audio360JNI.new_TBQuat__SWIG_2(Quaternion.getPointer(copy), copy), true);
					}

	}
