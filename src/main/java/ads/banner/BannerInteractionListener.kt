/*
 * Passes the SDK's banner interaction events to the owning manager. Only a close changes state: it
 * destroys the manager's current ad and tells the host listener, while the other events are only
 * logged.
 */
package ads.banner

import app.ads.LogDelegate
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener

class BannerInteractionListener(val manager: BannerAdManager) : GMBannerAdListener {
    override fun onAdClicked() {
        LogDelegate.d("BannerAd.GMBanner","onAdClicked")
    }

    override fun onAdClosed() {
        LogDelegate.d("BannerAd.GMBanner", "onAdClosed")
        manager.bannerAd?.destroy()
        manager.feedCallback?.onClose()

    }

    override fun onAdLeftApplication() {
        LogDelegate.d("BannerAd.GMBanner", "onAdLeftApplication")
    }

    override fun onAdOpened() {
        LogDelegate.d("BannerAd.GMBanner","onAdOpened")
    }

    override fun onAdShow() {
        LogDelegate.d("BannerAd.GMBanner","onAdShow")
    }

    /**
     * A show failure is only logged, and the host listener hears nothing about it.
     */
    override fun onAdShowFail(error: AdError) {
        LogDelegate.e("BannerAd.GMBanner","onAdShowFail, ${error.code}, ${error.message}")
    }
}
