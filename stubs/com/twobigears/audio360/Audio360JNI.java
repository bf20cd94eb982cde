/*
 * Stand-in for the native spatial-audio engine behind unnamed.*: keeps state, does the maths, renders no sound.
 * Pointers are handles into TABLE (never 0); owner objects are ignored. Maths is JOML's: right (1,0,0), up (0,1,0),
 * forward (0,0,1); angles in degrees; Euler angles are (pitch about x, yaw about y, roll about z), applied yaw, pitch,
 * roll (rotationYXZ), by the right-hand rule (+pitch tips forward down). Vector and quaternion results are new handles.
 */
package com.twobigears.audio360;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.*;
import org.joml.Matrix3f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import unnamed.*;

import static com.twobigears.audio360.PlayState.*;

public final class Audio360JNI {
	private static final ConcurrentHashMap<Long, Object> TABLE = new ConcurrentHashMap<Long, Object>();
	private static final AtomicLong LAST = new AtomicLong();
	private static final ConcurrentHashMap<Long, PlayState> STATES = new ConcurrentHashMap<Long, PlayState>();
	private static final ConcurrentHashMap<Long, Queue> QUEUES = new ConcurrentHashMap<Long, Queue>();
	private static final int CAPACITY = 4096; // samples per channel
	private static final Random RANDOM = new Random();

	private static final class Queue { volatile int queued; volatile boolean endOfStream; volatile long listener; } // queued: per channel

	private static long add(Object o) { long p = LAST.incrementAndGet(); TABLE.put(p, o); return p; }
	private static Vector3f vec(long p) { return (Vector3f) TABLE.get(p); }
	private static Quaternionf quat(long p) { return (Quaternionf) TABLE.get(p); }
	private static Quaternionf euler(float pitch, float yaw, float roll) { return new Quaternionf().rotationYXZ(rad(yaw), rad(pitch), rad(roll)); }
	private static float g() { return (float) RANDOM.nextGaussian(); }
	private static float rad(float degrees) { return (float) Math.toRadians(degrees); }
	private static String text(int digits, float... c) {
		StringBuilder b = new StringBuilder();
		for (float f : c) b.append(b.length() == 0 ? "(" : ", ").append(String.format(Locale.ROOT, "%." + digits + "f", f));
		return b.append(')').toString();
	}

	public static void delete_NativeObject(long p) { TABLE.remove(p); QUEUES.remove(p); }
	public static long new_QueueEventListener() { return add(new Object()); }
	public static void delete_QueueEventListener(long p) { TABLE.remove(p); }

	public static long new_ThreadSettings() { return add(new AtomicBoolean()); }
	public static void delete_ThreadSettings(long p) { TABLE.remove(p); }
	public static boolean ThreadSettings_useDecoderThread_get(long p, ThreadSettings o) { return ((AtomicBoolean) TABLE.get(p)).get(); }
	public static void ThreadSettings_useDecoderThread_set(long p, ThreadSettings o, boolean v) { ((AtomicBoolean) TABLE.get(p)).set(v); }

	public static long new_TBVector__SWIG_0() { return add(new Vector3f()); }
	public static long new_TBVector__SWIG_1(float x, float y, float z) { return add(new Vector3f(x, y, z)); }
	public static long new_TBVector__SWIG_2(float f) { return add(new Vector3f(f)); }
	public static void delete_TBVector(long p) { TABLE.remove(p); }
	public static long TBVector_forward() { return add(new Vector3f(0, 0, 1)); }
	public static long TBVector_up() { return add(new Vector3f(0, 1, 0)); }
	public static long TBVector_zero() { return add(new Vector3f()); }
	public static float TBVector_Angle(long a, Vector3 v, long b, Vector3 w) { return (float) Math.toDegrees(vec(a).angle(vec(b))); }
	public static long TBVector_CrossProduct(long a, Vector3 v, long b, Vector3 w) { return add(vec(a).cross(vec(b), new Vector3f())); }
	public static float TBVector_DotProduct(long a, Vector3 v, long b, Vector3 w) { return vec(a).dot(vec(b)); }
	public static void TBVector_clampMagnitude(long p, Vector3 v, float clamp) { Vector3f u = vec(p); if (u.length() > clamp) u.normalize(clamp); }
	public static long TBVector_getVectorFromAziEle(float azimuth, float elevation) { return TBVector_getVectorFromAziEleDist(azimuth, elevation, 1); }
	public static long TBVector_getVectorFromAziEleDist(float azimuth, float elevation, float distance) {
		double a = Math.toRadians(azimuth), e = Math.toRadians(elevation);
		return add(new Vector3f((float) (Math.cos(e) * Math.sin(a)), (float) Math.sin(e), (float) (Math.cos(e) * Math.cos(a))).mul(distance));
	}
	public static long TBVector_getVectorFromEuler(long p, Vector3 v) { Vector3f e = vec(p); return add(euler(e.x, e.y, e.z).transform(new Vector3f(0, 0, 1))); }
	public static void TBVector_rotateByVectors(long a, Vector3 v, long b, Vector3 w, long c, Vector3 out) { Vector3f e = vec(b); euler(e.x, e.y, e.z).transform(vec(a), vec(c)); }
	public static float TBVector_magSquared(long p, Vector3 v) { return vec(p).lengthSquared(); }
	public static float TBVector_magnitude(long p, Vector3 v) { return vec(p).length(); }
	public static void TBVector_normalise(long p, Vector3 v) { Vector3f u = vec(p); if (u.lengthSquared() > 0) u.normalize(); }
	public static void TBVector_abs__SWIG_0(long p, Vector3 v) { vec(p).absolute(); }
	public static float TBVector_max_val(long p, Vector3 v) { Vector3f u = vec(p); return Math.max(u.x, Math.max(u.y, u.z)); }
	public static float TBVector_min_val(long p, Vector3 v) { Vector3f u = vec(p); return Math.min(u.x, Math.min(u.y, u.z)); }
	public static void TBVector_set(long p, Vector3 v, float x, float y, float z) { vec(p).set(x, y, z); }
	public static float TBVector_x_get(long p, Vector3 v) { return vec(p).x; }
	public static float TBVector_y_get(long p, Vector3 v) { return vec(p).y; }
	public static float TBVector_z_get(long p, Vector3 v) { return vec(p).z; }
	public static void TBVector_x_set(long p, Vector3 v, float f) { vec(p).x = f; }
	public static void TBVector_y_set(long p, Vector3 v, float f) { vec(p).y = f; }
	public static void TBVector_z_set(long p, Vector3 v, float f) { vec(p).z = f; }
	public static String TBVector_toString__SWIG_0(long p, Vector3 v, int digits) { Vector3f u = vec(p); return text(digits, u.x, u.y, u.z); }
	public static String TBVector_toString__SWIG_1(long p, Vector3 v) { return TBVector_toString__SWIG_0(p, v, 3); }

	public static long new_TBQuat__SWIG_0() { return add(new Quaternionf()); }
	public static long new_TBQuat__SWIG_1(float x, float y, float z, float w) { return add(new Quaternionf(x, y, z, w)); }
	public static long new_TBQuat__SWIG_2(long p, Quaternion copy) { return add(new Quaternionf(quat(p))); }
	public static void delete_TBQuat(long p) { TABLE.remove(p); }
	public static long TBQuat_identity() { return add(new Quaternionf()); }
	public static long TBQuat_getQuatFromEulerAngles(float pitch, float yaw, float roll) { return add(euler(pitch, yaw, roll)); }
	public static long TBQuat_getEulerAnglesFromQuat(long p, Quaternion q) { return add(quat(p).getEulerAnglesYXZ(new Vector3f()).mul((float) (180 / Math.PI))); }
	public static long TBQuat_rotateVectorByQuat(long p, Quaternion q, long a, Vector3 v) { return add(quat(p).transform(vec(a), new Vector3f())); }
	public static long TBQuat_antiRotateVectorByQuat(long p, Quaternion q, long a, Vector3 v) { return add(quat(p).transformInverse(vec(a), new Vector3f())); }
	public static long TBQuat_getForwardFromQuat(long p, Quaternion q) { return add(quat(p).transform(new Vector3f(0, 0, 1))); }
	public static long TBQuat_getUpFromQuat(long p, Quaternion q) { return add(quat(p).transform(new Vector3f(0, 1, 0))); }
	public static long TBQuat_getRightFromQuat(long p, Quaternion q) { return add(quat(p).transform(new Vector3f(1, 0, 0))); }
	public static long TBQuat_getFromToQuatRotation(long a, Vector3 v, long b, Vector3 w) { return add(new Quaternionf().rotationTo(vec(a), vec(b))); }
	// lookAlong takes fV to +z and uV (made perpendicular) to +y: its inverse is wanted
	public static long TBQuat_getQuatFromForwardAndUpVectors(long a, Vector3 v, long b, Vector3 w) { return add(new Quaternionf().lookAlong(vec(a), vec(b)).conjugate()); }
	public static long TBQuat_getQuatFromMatrix(float r0c0, float r0c1, float r0c2, float r1c0, float r1c1, float r1c2, float r2c0, float r2c1, float r2c2) {
		// arguments row-major, Matrix3f's constructor column-major: hence transpose()
		return add(new Quaternionf().setFromUnnormalized(new Matrix3f(r0c0, r0c1, r0c2, r1c0, r1c1, r1c2, r2c0, r2c1, r2c2).transpose()));
	}
	public static long TBQuat_quatProductUnNormalised(long a, Quaternion q, long b, Quaternion r) { return add(new Quaternionf(quat(a)).mul(quat(b))); }
	public static long TBQuat_invert(long p, Quaternion q) { return add(new Quaternionf(quat(p)).invert()); }
	public static void TBQuat_normalise(long p, Quaternion q) { quat(p).normalize(); }
	// OpenGL looks down -z: mirroring z flips the axis' z and the rotation's sense
	public static long TBQuat_convertFromOpenGLQuaternion(float x, float y, float z, float w) { return add(new Quaternionf(-x, -y, z, w)); }
	// normalised Gaussian components: uniform over rotations
	public static long TBQuat_generateRandomQuat() { return add(new Quaternionf(g(), g(), g(), g()).normalize()); }
	public static float TBQuat_x_get(long p, Quaternion q) { return quat(p).x; }
	public static float TBQuat_y_get(long p, Quaternion q) { return quat(p).y; }
	public static float TBQuat_z_get(long p, Quaternion q) { return quat(p).z; }
	public static float TBQuat_w_get(long p, Quaternion q) { return quat(p).w; }
	public static void TBQuat_x_set(long p, Quaternion q, float f) { quat(p).x = f; }
	public static void TBQuat_y_set(long p, Quaternion q, float f) { quat(p).y = f; }
	public static void TBQuat_z_set(long p, Quaternion q, float f) { quat(p).z = f; }
	public static void TBQuat_w_set(long p, Quaternion q, float f) { quat(p).w = f; }
	public static String TBQuat_toString__SWIG_0(long p, Quaternion q, int digits) { Quaternionf u = quat(p); return text(digits, u.x, u.y, u.z, u.w); }
	public static String TBQuat_toString__SWIG_1(long p, Quaternion q) { return TBQuat_toString__SWIG_0(p, q, 3); }

	private static int state(long p, PlayState s) { STATES.put(p, s); return EngineError.OK.swigValue(); }
	public static int TransportControl_getPlayState(long p, TransportControl t) { PlayState s = STATES.get(p); return (s == null ? STOPPED : s).swigValue(); }
	/**
	 * The scheduled and faded variants below ignore their time and fade arguments and set the new
	 * state at once, whereas the audio engine delays a scheduled change until the given time and
	 * ramps a faded one.
	 */
	public static int TransportControl_play(long p, TransportControl t) { return state(p, PLAYING); }
	public static int TransportControl_playScheduled(long p, TransportControl t, float time) { return state(p, PLAYING); }
	public static int TransportControl_playWithFade(long p, TransportControl t, float fade) { return state(p, PLAYING); }
	public static int TransportControl_pause(long p, TransportControl t) { return state(p, PAUSED); }
	public static int TransportControl_pauseScheduled(long p, TransportControl t, float time) { return state(p, PAUSED); }
	public static int TransportControl_pauseWithFade(long p, TransportControl t, float fade) { return state(p, PAUSED); }
	public static int TransportControl_stop(long p, TransportControl t) { return state(p, STOPPED); }
	public static int TransportControl_stopScheduled(long p, TransportControl t, float time) { return state(p, STOPPED); }
	public static int TransportControl_stopWithFade(long p, TransportControl t, float fade) { return state(p, STOPPED); }

	private static Queue queue(long p) { Queue n = new Queue(), o = QUEUES.putIfAbsent(p, n); return o == null ? n : o; }
	private static int channels(int map) { return ChannelMap.swigToEnum(map).channels; }
	// takes what fits in whole frames; keeps no data: nothing renders
	private static synchronized int take(long p, int n, int map) {
		Queue q = queue(p);
		int c = channels(map), frames = Math.min(Math.max(n, 0) / c, CAPACITY - q.queued);
		// Because this stub never dequeues, queued only drops back when flushQueue runs. Once
		// CAPACITY frames per channel have been taken, every enqueue returns 0 until a flush,
		// whereas in the engine playback drains the queue and frees space. For example, with
		// STEREO and n = 9, 4 frames are taken and 8 is returned.
		q.queued += frames;
		return frames * c;
	}
	public static long SpatDecoderQueue_SWIGUpcast(long p) { return p; }
	public static int SpatDecoderQueue_enqueueDataFloat(long p, SpatDecoderQueue s, ByteBuffer d, int n, int map) { return take(p, n, map); }
	public static int SpatDecoderQueue_enqueueDataInt16(long p, SpatDecoderQueue s, ByteBuffer d, int n, int map) { return take(p, n, map); }
	public static int SpatDecoderQueue_enqueueSilence(long p, SpatDecoderQueue s, int n, int map) { return take(p, n, map); }
	public static synchronized void SpatDecoderQueue_flushQueue(long p, SpatDecoderQueue s) { queue(p).queued = 0; }
	public static int SpatDecoderQueue_getFreeSpaceInQueue(long p, SpatDecoderQueue s, int map) { return (CAPACITY - queue(p).queued) * channels(map); }
	public static int SpatDecoderQueue_getQueueSize(long p, SpatDecoderQueue s, int map) { return CAPACITY * channels(map); }
	public static boolean SpatDecoderQueue_getEndOfStreamStatus(long p, SpatDecoderQueue s) { return queue(p).endOfStream; }
	public static void SpatDecoderQueue_setEndOfStream(long p, SpatDecoderQueue s, boolean status) { queue(p).endOfStream = status; }
	public static void SpatDecoderQueue_setEventListenerInternal(long p, SpatDecoderQueue s, long l, QueueEventListener o) { queue(p).listener = l; }
	/**
	 * Always zero here because nothing is rendered and no samples ever leave the queue, whereas
	 * the engine reports how many samples per channel its playback has taken.
	 */
	public static BigInteger SpatDecoderQueue_getNumSamplesDequeuedPerChannel(long p, SpatDecoderQueue s) { return BigInteger.ZERO; }
}
