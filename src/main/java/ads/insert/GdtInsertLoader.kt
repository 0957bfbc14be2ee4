/*
 * Loads a GDT unified interstitial for a unit id and shows it once the ad is received. The current
 * ad and the pending close callback are kept on the loader, and the inner ad listener reads both.
 * load stores the dismiss callback and adds an InsertLifecycleObserver to the activity. It then
 * creates the ad with the listener, sets the feedback, media and video options, and starts the
 * load. On receipt the ad is shown if it is valid, and on close the stored callback runs once.
 */
package ads.insert

import android.app.Activity
import androidx.core.app.ComponentActivity
import a0.DownloadConfirmListener
import com.book.admob.insert.InsertLifecycleObserver
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError
import log.Logger

class GdtInsertLoader(private val unitId: String): InsertLoader {

    /**
     * Replaced on each load. GdtAdListener reads this property from the loader, so every listener
     * sees whichever ad was assigned last.
     */
    var ad : UnifiedInterstitialAD? = null

    /**
     * Holds the dismiss callback from load until the ad closes. It is cleared after one call, so
     * it runs at most once.
     */
    var closeCallback: (() -> Unit)? = null

    /**
     * One media listener is shared by every ad this loader creates; it only logs video events.
     */
    val mediaListener = GdtMediaListener()

    class GdtMediaListener : UnifiedInterstitialMediaListener {

        override fun onVideoComplete() {
            Logger.info("InsertAd.GDT", "onVideoComplete")
        }

        override fun onVideoError(error: AdError?) {
            Logger.error("InsertAd.GDT","onVideoError, code = ${error?.errorCode}, msg = ${error?.errorMsg}")
        }

        override fun onVideoInit() {
            Logger.info("InsertAd.GDT", "onVideoInit")
        }

        override fun onVideoLoading() {
            Logger.info("InsertAd.GDT", "onVideoLoading")
        }

        override fun onVideoPageClose() {
            Logger.info("InsertAd.GDT", "onVideoPageClose")
        }

        override fun onVideoPageOpen() {
            Logger.info("InsertAd.GDT", "onVideoPageOpen")
        }

        override fun onVideoPause() {
            Logger.info("InsertAd.GDT", "onVideoPause")
        }

        override fun onVideoReady(duration: Long) {
            Logger.info("InsertAd.GDT", "onVideoReady, duration = $duration")
        }

        override fun onVideoStart() {
            Logger.info("InsertAd.GDT", "onVideoStart")
        }
    }

    /**
     * An inner class so it can reach the loader's ad and closeCallback.
     */
    inner class GdtAdListener(private val activity: Activity) : UnifiedInterstitialADListener {

        override fun onADClicked() {
            Logger.info("InsertAd.GDT","onADClicked")
        }

        override fun onADClosed() {
            Logger.info("InsertAd.GDT", "onADClosed")
            // Locks on the loader so that invoking and clearing the callback happen together. A
            // repeated close finds null and does nothing.
            synchronized(this@GdtInsertLoader) {
                closeCallback?.invoke()
                closeCallback = null
            }
        }

        override fun onADExposure() {
            Logger.info("InsertAd.GDT", "onADExposure")
        }

        override fun onADLeftApplication() {
            Logger.info("InsertAd.GDT", "onADLeftApplication")
        }

        override fun onADOpened() {
            Logger.info("InsertAd.GDT", "onADOpened")
        }

        override fun onADReceive() {
            Logger.info("InsertAd.GDT", "onADReceive eCPMLevel = ${ad?.ecpmLevel}, ECPM: ${ad?.ecpm}, " +
                    "videoduration=${ad?.videoDuration}, testExtraInfo:${ad?.extraInfo?.get("mp")}, " +
                    "request_id:${ad?.extraInfo?.get("request_id")}, isValid:${ad?.isValid}"
            )
            // The download confirm listener is attached on receipt, before the ad is shown.
            if (ad != null) {
                ad!!.setDownloadConfirmListener(DownloadConfirmListener())
            }
            // The ad is shown only when it reports itself valid. Otherwise nothing is shown and
            // closeCallback stays set.
            if (ad != null && ad!!.isValid) {
                ad?.showFullScreenAD(activity)
            }
        }

        /**
         * When no ad is available, this only logs, leaving closeCallback stored and never invoked.
         */
        override fun onNoAD(error: AdError?) {
            Logger.error("InsertAd.GDT",
                "onNoAD, error code: ${error?.errorCode}, error msg: ${error?.errorMsg}")
        }

        override fun onRenderFail() {
            Logger.error("InsertAd.GDT", "onRenderFail")
        }

        override fun onRenderSuccess() {
            Logger.info("InsertAd.GDT", "onRenderSuccess，建议在此回调后再调用展示方法")
        }

        override fun onVideoCached() {
            Logger.info("InsertAd.GDT", "onVideoCached")
        }
    }


    override fun load(activity: ComponentActivity, dismissCallback: () -> Unit) {

        Logger.info("InsertAd.GDT", "start load: $unitId")

        closeCallback = dismissCallback

        // Registered on every call, so repeated loads on one activity add one observer each.
        activity.lifecycle.addObserver(InsertLifecycleObserver(this))

        ad = UnifiedInterstitialAD(activity, unitId, GdtAdListener(activity))

        ad?.setNegativeFeedbackListener { }

        ad?.setMediaListener(mediaListener)

        //视频控制选项
        val videoOption: VideoOption = VideoOption.Builder()
            .setAutoPlayPolicy(0) // WIFI 条件下自动播放视频
            .setAutoPlayMuted(true) //设置视频自动播放的静音策略为开启
            .setDetailPageMuted(true) //设置视频于详情页的声音初始状态不打开，此时为关闭状态
            .build()
        ad?.setVideoOption(videoOption)

        // Loading starts only after all listeners and options are set.
        ad?.loadFullScreenAD()
    }
}
