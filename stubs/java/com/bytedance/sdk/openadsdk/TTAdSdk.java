/*
 * Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdSdk (an ad SDK, not rebuilt): hands out the ad
 * manager.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
