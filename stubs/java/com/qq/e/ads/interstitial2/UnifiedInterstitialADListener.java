/*
 * Stand-in for the GDT ad SDK's com.qq.e.ads.interstitial2.UnifiedInterstitialADListener (an ad SDK, not rebuilt):
 * told how an interstitial ad load went.
 */
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError error);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();

    void onRenderSuccess();

    void onRenderFail();
}
