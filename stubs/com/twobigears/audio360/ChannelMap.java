// Stand-in for the native audio engine's enum.
package com.twobigears.audio360;

public enum ChannelMap {
	MONO(1), STEREO(2);

	public final int channels;

	ChannelMap(int channels) { this.channels = channels; }

	public final int swigValue() { return ordinal(); }

	public static ChannelMap swigToEnum(int swigValue) { return values()[swigValue]; }
}
