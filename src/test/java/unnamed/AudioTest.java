/*
 * Unit tests for the spatial audio maths and the native wrappers, checking the vector and
 * quaternion helpers against hand-worked values and the transport and decoder-queue handles
 * through their calls. Floats match within 1e-4, S is the sine of 45 degrees, and angles are in
 * degrees.
 */
package unnamed;

import static com.twobigears.audio360.ChannelMap.*;
import static com.twobigears.audio360.PlayState.*;
import static org.junit.Assert.*;
import static unnamed.Quaternion.*;
import static unnamed.Vector3.*;

import com.twobigears.audio360.EngineError;
import com.twobigears.audio360.PlayState;
import java.nio.ByteBuffer;
import org.junit.Test;

public class AudioTest {
	private static final float E = 1e-4f, S = (float) Math.sqrt(0.5);

	private static void vec(float x, float y, float z, Vector3 v) { assertArrayEquals(new float[] {x, y, z}, new float[] {v.getX(), v.getY(), v.getZ()}, E); }
	private static void quat(float x, float y, float z, float w, Quaternion q) { assertArrayEquals(new float[] {x, y, z, w}, new float[] {q.getX(), q.getY(), q.getZ(), q.getW()}, E); }

	@Test public void vectorProducts() {
		Vector3 a = new Vector3(1, 2, 3), b = new Vector3(0);
		b.set(4, 0, 6);
		b.setY(-5);
		// Dot product 4 - 10 + 18 = 12; cross product (2*6 - 3*(-5), 3*4 - 1*6, 1*(-5) - 2*4) =
		// (27, 6, -13).
		assertEquals(12, DotProduct(a, b), E);
		vec(27, 6, -13, CrossProduct(a, b));
		vec(1, 0, 0, CrossProduct(up(), forward()));
		// Angle returns degrees: 45 between x and the diagonal (1, 1, 0).
		assertEquals(90, Angle(up(), forward()), E);
		assertEquals(45, Angle(new Vector3(1, 0, 0), new Vector3(1, 1, 0)), E);
	}

	@Test public void vectorLength() {
		Vector3 v = new Vector3(3, 0, -4);
		assertEquals(5, magnitude(v), E);
		assertEquals(25, magSquared(v), E);
		// A limit above the length 5 changes nothing; a limit of 2.5 halves the vector to (1.5, 0,
		// -2) and keeps its direction.
		clampMagnitude(v, 10);
		vec(3, 0, -4, v);
		clampMagnitude(v, 2.5f);
		vec(1.5f, 0, -2, v);
		normalise(v);
		vec(0.6f, 0, -0.8f, v);
		assertEquals(-0.8f, v.min_val(), E);
		v.abs();
		vec(0.6f, 0, 0.8f, v);
		assertEquals(0.8f, v.max_val(), E);
	}

	@Test public void vectorDirections() {
		// Azimuth 90 points along +x and elevation 90 along +y; at elevation 45 and distance 2, x
		// and y are each 2 * cos 45 = 2S.
		vec(1, 0, 0, getVectorFromAziEle(90, 0));
		vec(0, 1, 0, getVectorFromAziEle(0, 90));
		vec(2 * S, 2 * S, 0, getVectorFromAziEleDist(90, 45, 2));
		// 90 in the second Euler component turns forward to +x; in the first component it turns
		// forward down to -y.
		vec(1, 0, 0, getVectorFromEuler(new Vector3(0, 90, 0)));
		vec(0, -1, 0, getVectorFromEuler(new Vector3(90, 0, 0)));
		Vector3 out = new Vector3();
		rotateByVectors(up(), new Vector3(0, 0, 90), out);
		vec(-1, 0, 0, out);
	}

	@Test public void text() {
		Vector3 v = new Vector3(1, -2.5f, 0.125f);
		assertEquals("(1.000, -2.500, 0.125)", v.toString());
		// Three decimals by default; with one decimal, 0.125 prints as 0.1.
		assertEquals("(1.0, -2.5, 0.1)", v.toString(1));
		assertEquals("(0.50, -0.25, 0.00, 1.00)", new Quaternion(0.5f, -0.25f, 0, 1).toString(2));
	}

	@Test public void quaternionFromEuler() {
		quat(0, 0, 0, 1, identity());
		Quaternion yaw = getQuatFromEulerAngles(0, 90, 0);
		// A 90-degree turn about y has a half-angle of 45, so y and w are both S.
		quat(0, S, 0, S, yaw);
		vec(1, 0, 0, getForwardFromQuat(yaw));
		vec(10, 20, 30, getEulerAnglesFromQuat(getQuatFromEulerAngles(10, 20, 30)));
		Quaternion roll = getQuatFromEulerAngles(0, 0, 90);
		vec(-1, 0, 0, getUpFromQuat(roll));
		vec(0, 1, 0, getRightFromQuat(roll));
	}

	@Test public void quaternionRotations() {
		Quaternion q = getQuatFromEulerAngles(10, 20, 30);
		Vector3 r = rotateVectorByQuat(q, new Vector3(1, 2, 3));
		// Rotation keeps the length, 1 + 4 + 9 = 14, while an angle above 1 degree shows the
		// vector moved.
		assertEquals(14, magSquared(r), E);
		assertTrue(Angle(r, new Vector3(1, 2, 3)) > 1);
		vec(1, 2, 3, antiRotateVectorByQuat(q, r));
		// Turning x onto y and the matrix of a 90-degree turn about z both give (0, 0, S, S).
		quat(0, 0, S, S, getFromToQuatRotation(new Vector3(1, 0, 0), new Vector3(0, 1, 0)));
		quat(0, 0, S, S, getQuatFromMatrix(0, -1, 0, 1, 0, 0, 0, 0, 1));
		// Forward (2, 0, 0) is normalised and up (1, 0, 1) loses its forward part, leaving (0, 0,
		// 1).
		Quaternion fu = getQuatFromForwardAndUpVectors(new Vector3(2, 0, 0), new Vector3(1, 0, 1));
		vec(1, 0, 0, getForwardFromQuat(fu));
		vec(0, 0, 1, getUpFromQuat(fu));
		vec(0, 1, 0, getRightFromQuat(fu));
	}

	@Test public void quaternionAlgebra() {
		Quaternion x = new Quaternion(1, 0, 0, 1), y = new Quaternion(0, 1, 0, 1);
		// Vector part w1 v2 + w2 v1 + v1 x v2 = (1, 1, 1) and real part 1 - 0 = 1; reversing the
		// order flips the cross term to -z.
		quat(1, 1, 1, 1, quatProductUnNormalised(x, y));
		quat(1, 1, -1, 1, quatProductUnNormalised(y, x));
		// The inverse is the conjugate over the squared norm 2; x itself is unchanged, since
		// normalising it next gives (S, 0, 0, S).
		quat(-0.5f, 0, 0, 0.5f, x.invert());
		x.normalise();
		quat(S, 0, 0, S, x);
		Quaternion r = generateRandomQuat();
		assertEquals(1, r.getX() * r.getX() + r.getY() * r.getY() + r.getZ() * r.getZ() + r.getW() * r.getW(), E);
	}

	@Test public void openGlConversion() {
		// OpenGL looks down -z: its +y turn looks left (-x), its +x turn tips up backwards (-z)
		vec(-1, 0, 0, getForwardFromQuat(convertFromOpenGLQuaternion(0, S, 0, S)));
		vec(0, 0, -1, getUpFromQuat(convertFromOpenGLQuaternion(S, 0, 0, S)));
		vec(0, 1, 0, getRightFromQuat(convertFromOpenGLQuaternion(0, 0, S, S)));
	}

	@Test public void threadSettings() {
		ThreadSettings t = new ThreadSettings();
		assertFalse(t.getUseDecoderThread());
		t.setUseDecoderThread(true);
		assertTrue(t.getUseDecoderThread());
		// A repeated delete is harmless.
		t.delete();
		t.delete();
		assertEquals(0, t.nativePointer);
	}

	private static void answer(PlayState s, EngineError e, TransportControl t) { assertEquals(EngineError.OK, e); assertEquals(s, t.getPlayState()); }

	@Test public void transport() {
		TransportControl t = new TransportControl(0x7001L, false);
		assertEquals(STOPPED, t.getPlayState());
		answer(PLAYING, t.play(), t);
		answer(PAUSED, t.pause(), t);
		answer(STOPPED, t.stop(), t);
		// The scheduled and faded forms report the same states at once as the plain calls.
		answer(PLAYING, t.playScheduled(1), t);
		answer(PAUSED, t.pauseScheduled(2), t);
		answer(STOPPED, t.stopScheduled(3), t);
		answer(PLAYING, t.playWithFade(0.5f), t);
		answer(PAUSED, t.pauseWithFade(0.5f), t);
		answer(STOPPED, t.stopWithFade(0.5f), t);
	}

	@Test public void decoderQueue() {
		SpatDecoderQueue q = new SpatDecoderQueue(0x7002L, false);
		ByteBuffer b = ByteBuffer.allocateDirect(16384);
		// Space counts twice as large for STEREO as for MONO: 8192 against 4096.
		assertEquals(8192, q.getQueueSize(STEREO));
		assertEquals(4096, q.getFreeSpaceInQueue(MONO));
		// The odd stereo count 1001 is cut to 1000, which uses 500 mono units and leaves 3596.
		assertEquals(1000, q.enqueueDataFloat(b, 1001, STEREO));
		assertEquals(3596, q.getFreeSpaceInQueue(MONO));
		assertEquals(3000, q.enqueueDataInt16(b, 3000, MONO));
		// After 3000 more mono units, 596 remain, which is 1192 in stereo, so silence for 5000 is
		// capped at 1192.
		assertEquals(1192, q.enqueueSilence(5000, STEREO));
		assertEquals(0, q.getFreeSpaceInQueue(STEREO));
		assertEquals(0, q.enqueueSilence(1, MONO));
		q.flushQueue();
		assertEquals(8192, q.getFreeSpaceInQueue(STEREO));
		assertFalse(q.getEndOfStreamStatus());
		q.setEndOfStream(true);
		assertTrue(q.getEndOfStreamStatus());
		QueueEventListener l1 = new QueueEventListener(), l2 = new QueueEventListener();
		q.setEventListener(l1);
		// Replacing a listener zeroes the old one's pointer and keeps the new one.
		q.setEventListener(l2);
		assertEquals(0, l1.nativePointer);
		assertNotEquals(0, l2.nativePointer);
		assertSame(l2, q.eventListener);
	}
}
