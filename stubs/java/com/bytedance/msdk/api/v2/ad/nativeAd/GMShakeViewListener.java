/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.nativeAd.GMShakeViewListener (an ad SDK, not
 * rebuilt): told when the user shakes the phone at an ad.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMShakeViewListener {
    void onDismissed();
}
