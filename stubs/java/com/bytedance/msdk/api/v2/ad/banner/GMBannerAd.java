/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.banner.GMBannerAd (an ad SDK, not rebuilt): a banner
 * whose load always reports no fill.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd {
    public GMBannerAd(Activity activity, String unitId) {
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
    }

    /** Reports no fill, after the call returns. */
    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdError(AdError.NO_FILL, AdError.getMessage(AdError.NO_FILL))));
    }

    public boolean isReady() {
        return false;
    }

    public View getBannerView() {
        return null;
    }

    public void destroy() {
    }
}
