/*
 * Stand-in for the GDT ad SDK's com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener (an ad SDK, not rebuilt):
 * told of an interstitial ad's video; no video plays here.
 */
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady(long duration);

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError(AdError error);

    void onVideoPageOpen();

    void onVideoPageClose();
}
