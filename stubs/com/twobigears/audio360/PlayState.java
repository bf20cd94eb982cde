// Stand-in for the native audio engine's enum.
package com.twobigears.audio360;

public enum PlayState {
	PLAYING, PAUSED, STOPPED;

	public final int swigValue() { return ordinal(); }

	public static PlayState swigToEnum(int swigValue) { return values()[swigValue]; }
}
