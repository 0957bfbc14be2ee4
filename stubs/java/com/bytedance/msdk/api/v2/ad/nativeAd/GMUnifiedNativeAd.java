/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd (an ad SDK, not rebuilt):
 * a native ad loader whose load always reports no fill.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

public class GMUnifiedNativeAd {
    public GMUnifiedNativeAd(Context context, String unitId) {
    }

    /** Reports no fill, after the call returns. */
    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoadedFail(new AdError(AdError.NO_FILL, AdError.getMessage(AdError.NO_FILL))));
    }

    public void destroy() {
    }
}
