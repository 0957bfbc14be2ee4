/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.splash.GMSplashAd (an ad SDK, not rebuilt): a splash
 * ad whose load always reports no fill.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    public GMSplashAd(Activity activity, String unitId) {
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
    }

    /** Reports no fill, after the call returns. */
    public void loadAd(GMAdSlotSplash slot, Object networkRequestInfo, GMSplashAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSplashAdLoadFail(new AdError(AdError.NO_FILL, AdError.getMessage(AdError.NO_FILL))));
    }

    public void showAd(ViewGroup container) {
    }

    public void destroy() {
    }
}
