/*
 * Relays interstitial full-screen ad events from the GroMore mediation SDK to the GMInsertFullAd
 * it was built with. Most callbacks only log under one shared tag. Two callbacks act: closing
 * invokes the ad's failCallback and then destroys the ad, and a show failure destroys the ad
 * without invoking any callback. The listener holds no state besides that ad reference.
 */
package ads.gromore

import app.ads.LogDelegate
import com.ad.gromore.GMInsertFullAd
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener

//插屏广告的互动类型回调监听
class GMInsertAdListener(private val insertAd: GMInsertFullAd) :
    GMInterstitialFullAdListener {
    override fun onAdLeftApplication() {
        LogDelegate.d("InsertAd.GMFull", "onAdLeftApplication")
    }

    override fun onAdOpened() {
        LogDelegate.d("InsertAd.GMFull", "onAdOpened")
    }

    override fun onInterstitialFullClick() {
        LogDelegate.d("InsertAd.GMFull", "onInterstitialFullClick")
    }

    override fun onInterstitialFullClosed() {
        LogDelegate.d("InsertAd.GMFull", "onInterstitialFullClosed")
        // failCallback is invoked with no arguments before destroyAd, and a null failCallback is
        // simply skipped.
        insertAd.failCallback?.invoke()
        insertAd.destroyAd()
    }

    override fun onInterstitialFullShow() {
        LogDelegate.d("InsertAd.GMFull", "onInterstitialFullShow")
    }

    override fun onInterstitialFullShowFail(adError: AdError) {
        LogDelegate.e(
            "InsertAd.GMFull",
            "onInterstitialFullShowFail, ${adError.code}, ${adError.message}"
        )
        insertAd.destroyAd()
    }

    override fun onRewardVerify(rewardItem: RewardItem) {
        LogDelegate.d("InsertAd.GMFull", "onRewardVerify")
    }

    override fun onVideoComplete() {
        LogDelegate.d("InsertAd.GMFull", "onVideoComplete")
    }

    override fun onVideoError() {
        LogDelegate.d("InsertAd.GMFull", "onVideoError")
    }

    override fun onSkippedVideo() {
        LogDelegate.d("InsertAd.GMFull", "onSkippedVideo")
    }

}
