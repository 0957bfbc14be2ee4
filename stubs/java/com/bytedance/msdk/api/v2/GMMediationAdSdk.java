/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.GMMediationAdSdk (an ad SDK, not rebuilt): after
 * initialize its config counts as loaded, so the app goes straight to ad loads, each of which reports no fill.
 */
package com.bytedance.msdk.api.v2;

import android.content.Context;

public class GMMediationAdSdk {
    private static boolean initialized;

    public static void initialize(Context context, GMAdConfig config) {
        initialized = true;
    }

    public static boolean configLoadSuccess() {
        return initialized;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }

    /** The SDK version. */
    public static String getZbh(Context context) {
        return "0";
    }
}
