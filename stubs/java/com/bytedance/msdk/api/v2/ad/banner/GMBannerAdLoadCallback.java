/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback (an ad SDK, not
 * rebuilt): told how a banner load went.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdLoadCallback {
    void onAdFailedToLoad(AdError error);

    void onAdLoaded();
}
