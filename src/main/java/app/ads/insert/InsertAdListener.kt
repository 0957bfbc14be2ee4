/*
 * Listens to the display lifecycle of an interstitial full-screen ad. Every event is logged under
 * the tag InsertAd.GMFull, errors at error level. Only the close event does more, invoking the
 * closed lambda given by the creator, and reward verification also logs a transaction id when
 * adnName is "gdt".
 */
package app.ads.insert

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import log.Logger

class InsertAdListener(private val closed: () -> Unit) : GMInterstitialFullAdListener {
    override fun onInterstitialFullShow() {
        Logger.info("InsertAd.GMFull","onInterstitialFullShow")
    }

    override fun onInterstitialFullShowFail(error: AdError) {
        Logger.error("InsertAd.GMFull","onInterstitialFullShowFail, " + error.code + ", " + error.message)
    }

    override fun onInterstitialFullClick() {
        Logger.info("InsertAd.GMFull","onInterstitialFullClick")
    }

    override fun onInterstitialFullClosed() {
        Logger.info("InsertAd.GMFull","onInterstitialFullClosed")
        // This is the only place the closed lambda runs; show failures and video errors do not
        // call it, so the creator is not notified of those.
        closed()
    }

    override fun onVideoComplete() {
        Logger.info("InsertAd.GMFull","onVideoComplete")
    }

    override fun onVideoError() {
        Logger.error("InsertAd.GMFull","onVideoError")
    }

    override fun onSkippedVideo() {
        Logger.info("InsertAd.GMFull","onSkippedVideo")
    }

    override fun onRewardVerify(rewardItem: RewardItem) {
        val data = rewardItem.customData
        // customData may be null; then only the generic line below is logged.
        if (data != null) {
            val adnName = data["adnName"]
            if (adnName == "gdt") {
                val transId = data["transId"]
                Logger.info("InsertAd.GMFull","rewardItem gdt: $transId")
            }
        }
        Logger.info("InsertAd.GMFull","onRewardVerify")
    }

    override fun onAdOpened() {
        Logger.info("InsertAd.GMFull","onAdOpened")
    }

    override fun onAdLeftApplication() {
        Logger.info("InsertAd.GMFull","onAdLeftApplication")
    }
}
