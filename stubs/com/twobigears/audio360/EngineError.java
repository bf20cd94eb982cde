// Stand-in for the native audio engine's enum.
package com.twobigears.audio360;

public enum EngineError {
	OK, FAIL;

	public final int swigValue() { return ordinal(); }

	public static EngineError swigToEnum(int swigValue) { return values()[swigValue]; }
}
