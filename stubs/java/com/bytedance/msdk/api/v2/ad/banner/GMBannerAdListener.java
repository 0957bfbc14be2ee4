/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener (an ad SDK, not rebuilt):
 * told of a shown banner.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener {
    void onAdOpened();

    void onAdLeftApplication();

    void onAdClosed();

    void onAdClicked();

    void onAdShow();

    void onAdShowFail(AdError error);
}
