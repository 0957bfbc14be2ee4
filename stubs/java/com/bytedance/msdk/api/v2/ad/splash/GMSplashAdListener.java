/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener (an ad SDK, not rebuilt):
 * told of a shown splash.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {
    void onAdClicked();

    void onAdShow();

    void onAdShowFail(AdError error);

    void onAdSkip();

    void onAdDismiss();
}
