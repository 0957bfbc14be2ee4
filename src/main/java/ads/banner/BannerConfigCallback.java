/*
 * Bridges the ad SDK's settings-config callback to a banner manager. Once configuration has
 * loaded, it logs the event and asks the held BannerAdManager to load its ad.
 */
package ads.banner;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import logging.Logger;

public final class BannerConfigCallback implements GMSettingConfigCallback {
    public final BannerAdManager manager;

    public BannerConfigCallback(BannerAdManager bannerAdManager) {
        this.manager = bannerAdManager;
    }

    @Override
    public final void configLoad() {
        BannerAdManager bannerAdManager = this.manager;
        Logger.instance.log("BannerAdGMManager", "load ad 在config 回调中加载广告");
        bannerAdManager.loadAd();
    }
}
