/*
 * Java handle to a native transport control that plays, pauses and stops at once, at a scheduled
 * time, or with a fade. Each control call converts the native integer result to an EngineError
 * with swigToEnum, and getPlayState converts its result to a PlayState. The wrapper defines no
 * finalize, so it never frees anything on its own.
 */
package unnamed;

import com.twobigears.audio360.Audio360JNI;
import com.twobigears.audio360.EngineError;
import com.twobigears.audio360.PlayState;

public class TransportControl {
										public transient boolean owned;
										public transient long nativePointer;
							public TransportControl(long ptr, boolean owned) {
						this.owned = owned;
						this.nativePointer = ptr;
					}

		public static long getPointer(TransportControl obj) {
						return (obj == null) ? 0 : obj.nativePointer;
					}

	/**
	 * A non-owned wrapper is only detached by zeroing the pointer. An owned one cannot be freed
	 * from Java: delete clears owned and then throws, leaving the pointer set.
	 */
	public synchronized void delete() {
				if (nativePointer != 0) {
					if (owned) {
						owned = false;
						throw new UnsupportedOperationException("C++ destructor does not have public access");
					}
					nativePointer = 0;
				}
			}

										public PlayState getPlayState() {
					return PlayState.swigToEnum(Audio360JNI.TransportControl_getPlayState(nativePointer, this));
			}

										public EngineError pause() {
					return EngineError.swigToEnum(Audio360JNI.TransportControl_pause(nativePointer, this));
			}

										/**
										 * The time value goes to native code unchanged; its unit
										 * and reference point are set by the native side.
										 */
										public EngineError pauseScheduled(float time) {
					return EngineError.swigToEnum(Audio360JNI.TransportControl_pauseScheduled(nativePointer, this, time));
			}

										public EngineError pauseWithFade(float fadeOutDurationInSeconds) {
					return EngineError.swigToEnum(Audio360JNI.TransportControl_pauseWithFade(nativePointer, this, fadeOutDurationInSeconds));
			}

										public EngineError play() {
					return EngineError.swigToEnum(Audio360JNI.TransportControl_play(nativePointer, this));
			}

										public EngineError playScheduled(float time) {
					return EngineError.swigToEnum(Audio360JNI.TransportControl_playScheduled(nativePointer, this, time));
			}

										public EngineError playWithFade(float fadeInDurationInSeconds) {
					return EngineError.swigToEnum(Audio360JNI.TransportControl_playWithFade(nativePointer, this, fadeInDurationInSeconds));
			}

										public EngineError stop() {
					return EngineError.swigToEnum(Audio360JNI.TransportControl_stop(nativePointer, this));
			}

										public EngineError stopScheduled(float time) {
					return EngineError.swigToEnum(Audio360JNI.TransportControl_stopScheduled(nativePointer, this, time));
			}

										public EngineError stopWithFade(float fadeOutDurationInSeconds) {
					return EngineError.swigToEnum(Audio360JNI.TransportControl_stopWithFade(nativePointer, this, fadeOutDurationInSeconds));
			}

	}
