/* Stand-in for the game engine's native core, which can't be had here: each call keeps what it got and logs it. */
package com.libVigame;

import android.util.Log;

public class CoreManagerNative {
    public static final String TAG = "CoreManagerNative";

    public static String rewards = null;
    public static String jumpTo = null;
    public static int active = -1;

    public static void nativeRewardFunc(String rewardsData) {
        rewards = rewardsData;
        Log.i(TAG, "nativeRewardFunc " + rewardsData);
    }

    public static void nativeJumpFunc(String jumpToData) {
        jumpTo = jumpToData;
        Log.i(TAG, "nativeJumpFunc " + jumpToData);
    }

    public static void nativeSetActive(int isActive) {
        active = isActive;
        Log.i(TAG, "nativeSetActive " + isActive);
    }
}
