/* Stand-in for the game engine's native pay side, which can't be had here: each call keeps what it got and logs it. */
package com.libPay;

import android.util.Log;

import java.util.HashMap;

import unnamed.PayManager;

public class PayManagerNative {
    public static final String TAG = "PayManagerNative";

    public static PayManager.PayCallback sResultCallback = null;

    public static HashMap<Integer, String> feeInfos = new HashMap<Integer, String>();
    public static HashMap<String, String> payResult = null;
    public static HashMap<String, String> inventoryResult = null;
    public static boolean gameExited = false;

    public static void nativeInsertFeeInfo(int payType, String feeInfo) {
        feeInfos.put(payType, feeInfo);
        Log.i(TAG, "nativeInsertFeeInfo " + payType + " " + feeInfo);
    }

    public static void nativeOnPayFinish(HashMap<String, String> result) {
        payResult = result;
        Log.i(TAG, "nativeOnPayFinish " + result);
    }

    public static void nativeOnGotInventoryFinish(HashMap<String, String> result) {
        inventoryResult = result;
        Log.i(TAG, "nativeOnGotInventoryFinish " + result);
    }

    public static void nativeOnGameExit() {
        gameExited = true;
        Log.i(TAG, "nativeOnGameExit");
    }
}
