/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener (an ad SDK, not
 * rebuilt): told of a rendered native ad.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
