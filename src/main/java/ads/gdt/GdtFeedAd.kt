/*
 * Loads a single GDT native express ad and places it in a host FrameLayout. load creates a
 * NativeExpressAD whose inner FeedAdListener captures the container and onShown. The SDK then
 * delivers views to onADLoaded, which attaches and renders the first one, and onShown runs only
 * once rendering succeeds. The listener writes to the outer adView field, which destroy later
 * releases. videoInfo formats the loaded ad's data for logging.
 */
package ads.gdt

import ads.AdView
import android.graphics.Point
import android.widget.FrameLayout
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.pi.AdData
import com.qq.e.comm.util.AdError
import download.DownloadConfirmListener
import log.Logger

class GdtFeedAd(val unitId: String) : AdView {

    var nativeAd: NativeExpressAD? = null

    var adView: NativeExpressADView? = null

    override fun scaleHeight(width: Int): Int {
        // Height is 80% of the width, truncated: a width of 1080 gives 864.
        return (width * 0.8f).toInt()
    }

    override fun load(container: FrameLayout, size: Point, onShown: () -> Unit) {
        Logger.printer.info("BannerAd.GDTFeed", "start load: $unitId")
        // Full width and automatic height let the SDK size the view, and the listener is bound to
        // this container and callback.
        nativeAd = NativeExpressAD(container.context, ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), unitId, FeedAdListener(container, onShown))
        val builder = VideoOption.Builder()
            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
            .setAutoPlayMuted(true)
            .setDetailPageMuted(true)
        val videoOption = builder.build()
        nativeAd?.setVideoOption(videoOption)
        // Requests exactly one ad, matching the single view used in onADLoaded.
        nativeAd?.loadAD(1)
    }

    inner class FeedAdListener(
        val container: FrameLayout,
        val onShown: () -> Unit
    ) : NativeExpressAD.NativeExpressADListener {
        override fun onADLoaded(ads: List<NativeExpressADView>?) {
            Logger.info("BannerAd.GDTFeed", "onADLoaded: ${ads?.size}")
            // Any earlier view is destroyed first, and a null or empty list then returns before
            // adView is reassigned.
            adView?.destroy()
            adView = ads?.firstOrNull() ?: return
            adView?.setNegativeFeedbackListener(GdtNegativeFeedbackListener)
            adView?.setDownloadConfirmListener(DownloadConfirmListener())
            Logger.info("BannerAd.GDTFeed", "onADLoaded, video info: ${videoInfo(adView!!.boundData)}, getAdNetWorkName: ${nativeAd?.adNetWorkName}")
            container.addView(adView)
            // A successful render leads to onRenderSuccess, which is where onShown is called.
            adView?.render()
        }

        override fun onRenderSuccess(view: NativeExpressADView) {
            Logger.info("BannerAd.GDTFeed", "onRenderSuccess")
            onShown()
        }

        /**
         * On failure onShown is never called, and the view stays in the container.
         */
        override fun onRenderFail(view: NativeExpressADView) {
            Logger.info("BannerAd.GDTFeed", "onRenderFail")
        }

        override fun onADExposure(view: NativeExpressADView) {
            Logger.info("BannerAd.GDTFeed", "onADExposure")
        }

        override fun onADClicked(view: NativeExpressADView) {
            Logger.info("BannerAd.GDTFeed", "onADClicked")
        }

        override fun onADClosed(view: NativeExpressADView) {
            Logger.info("BannerAd.GDTFeed", "onADClosed")
        }

        override fun onADLeftApplication(view: NativeExpressADView) {
            Logger.info("BannerAd.GDTFeed", "onADLeftApplication")
        }

        override fun onNoAD(error: AdError?) {
            Logger.error("BannerAd.GDTFeed", "onNoAD, error code: ${error?.errorCode}, error msg: ${error?.errorMsg}")
        }
    }

    override fun destroy() {
        adView?.destroy()
    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    /**
     * Returns null for missing data, otherwise text such as "title:T,desc:D,patternType:1", with
     * video player state appended for pattern type 2.
     */
    private fun videoInfo(data: AdData?): String? {
        data ?: return null
        val sb = StringBuilder()
        sb.append("title:")
        sb.append(data.title).append(",")
        sb.append("desc:").append(data.desc).append(",")
        sb.append("patternType:").append(data.adPatternType)
        // pattern type 2 carries video player data
        if (data.adPatternType == 2) {
            sb.append(", video info: ")
            val player = data.getProperty(AdData.VideoPlayer::class.java)
            // If the player property is absent, StringBuilder appends the text null.
            sb.append(player?.let { "{state:${it.videoState},duration:${it.duration},position:${it.currentPosition}}" })
        }
        Logger.debug("BannerAd.GDTFeed", "eCPMLevel = ${data.eCPMLevel}, ECPM: ${data.ecpm}, videoDuration = ${data.videoDuration}" + ", testExtraInfo:" + data.extraInfo.get("mp") + ", request_id:" + data.extraInfo.get("request_id"))
        return sb.toString()
    }
}
