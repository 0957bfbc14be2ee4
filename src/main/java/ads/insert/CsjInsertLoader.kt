/*
 * Loads a CSJ full-screen video ad for a unit id and shows it as soon as it loads. load gets the
 * SDK's ad manager and creates an ad-native object from the application context. It then requests
 * the slot with a load callback that holds the activity and the dismiss callback. On load, that
 * callback installs an interaction listener whose close event runs the dismiss callback, then
 * shows the ad. Load errors are only logged.
 */
package ads.insert

import androidx.core.app.ComponentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import log.Logger

class CsjInsertLoader(private val unitId: String): InsertLoader {

    class CsjInteractionListener(
        private val dismissCallback: () -> Unit
    ): TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        /**
         * Close is the only event here that calls back; show, bar click, skip and complete only
         * log.
         */
        override fun onAdClose() {
            Logger.debug("InsertAd.CSJ", "Callback --> FullVideoAd close")
            dismissCallback()
        }

        override fun onAdShow() {
            Logger.debug("InsertAd.CSJ", "Callback --> FullVideoAd show")
        }

        override fun onAdVideoBarClick() {
            Logger.debug("InsertAd.CSJ", "Callback --> FullVideoAd bar click")
        }

        override fun onSkippedVideo() {
            Logger.debug("InsertAd.CSJ", "Callback --> FullVideoAd skipped")
        }

        override fun onVideoComplete() {
            Logger.debug("InsertAd.CSJ", "Callback --> FullVideoAd complete")
        }
    }

    class CsjLoadCallback(
        private val activity: ComponentActivity,
        private val dismissCallback: () -> Unit
    ): TTAdNative.FullScreenVideoAdListener {

        /**
         * A failed load only logs, so dismissCallback is never run on this path.
         */
        override fun onError(code: Int, message: String) {
            Logger.error("InsertAd.CSJ", "Callback --> onError: $code, $message")
        }

        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
            Logger.debug("InsertAd.CSJ", "Callback --> onFullScreenVideoAdLoad")
            // The listener is set before showing so the close event reaches dismissCallback.
            ad.setFullScreenVideoAdInteractionListener(
                CsjInteractionListener(dismissCallback)
            )
            ad.showFullScreenVideoAd(
                activity,
                TTAdConstant.RitScenes.GAME_GIFT_BONUS, null
            )
        }

        /**
         * Caching events do not show anything; showing happens in onFullScreenVideoAdLoad.
         */
        override fun onFullScreenVideoCached() {
        }

        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
            Logger.debug("InsertAd.CSJ", "Callback --> onFullScreenVideoCached")
        }
    }

    override fun load(activity: ComponentActivity, dismissCallback: () -> Unit) {

        Logger.info("InsertAd.CSJ", "start load: $unitId")

        val ttAdManager: TTAdManager = TTAdSdk.getAdManager()
        // 创建TTAdNative对象
        val ttAdNative = ttAdManager.createAdNative(activity.applicationContext)

        // The slot carries only the unit id and the LOAD load type.
        val adSlot = AdSlot.Builder()
            .setCodeId(unitId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        ttAdNative.loadFullScreenVideoAd(adSlot,
            CsjLoadCallback(activity = activity, dismissCallback = dismissCallback))
    }
}
