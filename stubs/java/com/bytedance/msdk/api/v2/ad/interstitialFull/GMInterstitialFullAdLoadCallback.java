/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback (an
 * ad SDK, not rebuilt): told how an interstitial load went.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullLoadFail(AdError error);

    void onInterstitialFullAdLoad();

    void onInterstitialFullCached();
}
