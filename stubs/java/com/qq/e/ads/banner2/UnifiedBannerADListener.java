/*
 * Stand-in for the GDT ad SDK's com.qq.e.ads.banner2.UnifiedBannerADListener (an ad SDK, not rebuilt): told how a
 * banner ad load went.
 */
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
