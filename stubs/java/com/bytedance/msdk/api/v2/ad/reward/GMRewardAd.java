/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.reward.GMRewardAd (an ad SDK, not rebuilt): a
 * rewarded ad whose load always reports no fill.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {
    public GMRewardAd(Activity activity, String unitId) {
    }

    /** Reports no fill, after the call returns. */
    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onRewardVideoLoadFail(new AdError(AdError.NO_FILL, AdError.getMessage(AdError.NO_FILL))));
    }

    public boolean isReady() {
        return false;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
    }

    public void showRewardAd(Activity activity) {
    }

    public void destroy() {
    }
}
