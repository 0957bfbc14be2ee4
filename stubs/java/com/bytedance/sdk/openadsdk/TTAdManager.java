/*
 * Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdManager (an ad SDK, not rebuilt): makes the ad
 * loader.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
