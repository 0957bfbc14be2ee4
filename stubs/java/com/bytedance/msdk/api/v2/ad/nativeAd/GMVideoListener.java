/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener (an ad SDK, not rebuilt):
 * told of a native ad's video; no video plays here.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

public interface GMVideoListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(AdError adError);

    void onProgressUpdate(long current, long duration);
}
