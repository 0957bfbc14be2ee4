/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback (an ad SDK, not
 * rebuilt): told how a rewarded ad load went.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

public interface GMRewardedAdLoadCallback {
    void onRewardVideoLoadFail(AdError error);

    void onRewardVideoAdLoad();

    void onRewardVideoCached();
}
