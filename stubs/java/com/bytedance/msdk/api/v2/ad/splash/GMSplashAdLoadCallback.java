/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback (an ad SDK, not
 * rebuilt): told how a splash load went.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {
    void onSplashAdLoadFail(AdError error);

    void onSplashAdLoadSuccess();

    void onAdLoadTimeout();
}
