/*
 * Receives load events for the interstitial full-screen ad held by GMInsertFullAd. Success and
 * failure both tell the ad's manager that loading finished, while the cached event shows the
 * manager's ad on the given activity if it reports ready. The ad's fullAdListener is attached just
 * before showing, so it must already be set by then.
 */
package app.ads.insert

import androidx.core.app.ComponentActivity
import com.book.admob.insert.gromore.GMInsertFullAd
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import log.Logger

class GMFullLoadCallback(private val ad: GMInsertFullAd,private val activity: ComponentActivity) : GMInterstitialFullAdLoadCallback {
    // 插屏全屏广告加载完成。
    override fun onInterstitialFullAdLoad() {
        Logger.info("InsertAd.GMFull","load interaction ad success !")
        // A null manager skips the signal, here and on failure.
        this.ad.manager?.onLoadFinished()
    }

    // 广告加载失败时回调。
    override fun onInterstitialFullLoadFail(error: AdError) {
        Logger.error("InsertAd.GMFull","load interaction ad error: " + error.code + ", " + error.message)
        this.ad.manager?.onLoadFinished()
    }

    // 视频缓存成功后回调，满足条件时展示广告。
    override fun onInterstitialFullCached() {
        Logger.info("InsertAd.GMFull","onFullVideoCached....缓存成功！")

        this.ad.manager?.let {
            if (it.interstitialFullAd != null && it.interstitialFullAd?.isReady() == true) {
                // The listener is attached before showAd so show and close events reach it;
                // fullAdListener!! throws if it was never assigned.
                it.interstitialFullAd!!.setAdInterstitialFullListener(this.ad.fullAdListener!!)
                it.interstitialFullAd!!.showAd(this.activity)
                it.interstitialFullAd?.showEcpm?.let { map -> Logger.debug("InsertAdGMFullManager","展示的广告信息："+
                        "代码位id = ${map.adNetworkRitId} adnName = ${map.adnName} ecpm = ${map.preEcpm}"
                ) }
            }
            else Logger.error("InsertAd.GMFull","当前广告不满足show的条件")
        }
    }
}
