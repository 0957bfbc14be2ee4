/*
 * Waits for the ad SDK's settings configuration, then logs and calls loadAd on the held
 * GMFeedBannerAd, so the feed banner request is issued from the config-loaded callback.
 */
package ads.banner;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import logging.Logger;

public final class FeedConfigCallback implements GMSettingConfigCallback {
    public final GMFeedBannerAd manager;

    public FeedConfigCallback(GMFeedBannerAd bannerAdFeedManager) {
        this.manager = bannerAdFeedManager;
    }

    @Override
    public final void configLoad() {
        GMFeedBannerAd bannerAdFeedManager = this.manager;
        Logger.instance.log("BannerAdGMFeedManager", "load ad 在config 回调中加载广告");
        bannerAdFeedManager.loadAd();
    }
}
