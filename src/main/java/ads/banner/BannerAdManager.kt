/*
 * Shows one banner ad from the mediation SDK inside a host-supplied FrameLayout. show saves the
 * container, activity, size and host listener in mutable fields. It then loads the ad at once, or
 * first waits for the SDK config through configCallback. BannerLoadCallback and
 * BannerInteractionListener read these same fields back through the manager. release nulls the
 * fields, so SDK events that arrive later reach no host.
 */
package ads.banner

import android.app.Activity
import android.content.res.Resources
import android.graphics.Point
import android.widget.FrameLayout
import app.ads.AdView
import app.ads.LogDelegate
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption

// 横幅广告管理器
class BannerAdManager(val unitId: String) : AdView {
    var bannerAd: GMBannerAd? = null
    var loadCallback: GMBannerAdLoadCallback? = null
    var interactionListener: GMBannerAdListener? = null
    var activity: Activity? = null
    var container: FrameLayout? = null
    var feedCallback: AdView.AdViewListener? = null
    var adSize: Point = Point()

    // 配置回调
    val configCallback: GMSettingConfigCallback = BannerConfigCallback(this)

    override fun show(container: FrameLayout, size: Point, callback: AdView.AdViewListener) {
        LogDelegate.i("BannerAd.GMBanner","start load: ${unitId}")

        // If the container's context is not an Activity, show returns without logging an error or
        // calling any listener method.
        val activity = container.context as? Activity ?: return

        this.activity = activity
        this.container = container
        this.adSize = size
        this.feedCallback = callback
        // Each show builds new load and interaction listeners, and loadAd passes them to the SDK.
        this.loadCallback = BannerLoadCallback(this)
        this.interactionListener  = BannerInteractionListener(this)

        // Without loaded config the load waits for configCallback, which release unregisters.
        if (GMMediationAdSdk.configLoadSuccess()) {
            LogDelegate.i("BannerAd.GMBanner","loadListAdWithCallback, 当前config配置存在，直接加载广告")
            loadAd()
        } else {
            LogDelegate.i("BannerAd.GMBanner","loadListAdWithCallback, 当前config配置不存在，正在请求config配置....")
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    override fun resume() {

    }

    /**
     * This tears everything down at the host's destroy; afterwards loadAd returns early because
     * activity is null, so a new show is needed.
     */
    override fun release() {
        // 释放资源
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        bannerAd?.destroy()
        bannerAd = null
        loadCallback = null
        interactionListener = null
        activity = null
        container = null
        feedCallback = null
    }

    override fun pause() {

    }

    fun loadAd(){
        val activity = activity ?: return
        // Any earlier banner is destroyed before the new one replaces it, so a repeated load does
        // not keep the old ad alive through this field.
        bannerAd?.destroy()
        bannerAd = GMBannerAd(activity, unitId)
        bannerAd?.setAdBannerListener(interactionListener)

        val slotBanner = GMAdSlotBanner.Builder()
            .setBannerSize(6)
            .setImageAdSize((adSize.x / Resources.getSystem().displayMetrics.density + 0.5f).toInt(),
                (adSize.y / Resources.getSystem().displayMetrics.density + 0.5f).toInt())
            .setAllowShowCloseBtn(false)
            .setMuted(true)
            .setGMAdSlotGDTOption(GMAdSlotGDTOption.Builder().setGDTAutoPlayMuted(true).build())
            .build()
        // bannerAd was assigned just above, so the non-null assertion holds on this path.
        bannerAd!!.loadAd(slotBanner, loadCallback)
    }

    /**
     * Truncates height divided by 6.4, so 640 gives 100 and 100 gives 15.
     */
    override fun getAdjustedHeight(height: Int): Int {
        return (height / 6.4f).toInt()
    }
}
