/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.adapter.util.Logger (an ad SDK, not rebuilt): the SDK's log,
 * written to the platform log.
 */
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "TTMediationSDK";

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
