/*
 * Shows a GDT unified banner inside a host FrameLayout. load builds a fresh UnifiedBannerView with
 * this object as its listener, places it in the container and starts the request. The SDK then
 * calls back into the listener methods here. Only onADReceive does more than log: it forwards the
 * onShown callback that load stored. destroy releases whichever banner view is current.
 */
package ads.gdt

import ads.AdView
import android.app.Activity
import android.graphics.Point
import android.widget.FrameLayout
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import download.DownloadConfirmListener
import log.Logger

class GdtBannerAd(val unitId: String) : AdView, UnifiedBannerADListener {

    var bannerView: UnifiedBannerView? = null

    var onShown: (() -> Unit)? = null

    override fun scaleHeight(width: Int): Int {
        return super.scaleHeight(width)
    }

    override fun load(container: FrameLayout, size: Point, onShown: () -> Unit) {
        Logger.printer.info("BannerAd.GDT", "start load: $unitId")
        val context = container.context
        // UnifiedBannerView is built from an Activity, so any other context ends load silently
        // without storing or calling onShown.
        if (context !is Activity) return
        this.onShown = onShown
        // A repeated load tears down the previous banner before replacing it.
        bannerView?.destroy()
        bannerView = UnifiedBannerView(context, unitId, this)
        bannerView!!.setRefresh(30)
        bannerView?.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, size.y)
        // Cleared so the new banner is the container's only child.
        container.removeAllViews()
        container.addView(bannerView)
        bannerView?.loadAD()
    }

    override fun onADReceive() {
        Logger.debug("BannerAd.GDT", "onADReceive")
        bannerView?.setDownloadConfirmListener(DownloadConfirmListener())
        onShown?.invoke()
    }

    override fun onADExposure() {
        Logger.debug("BannerAd.GDT", "onADExposure")
    }

    override fun onADClosed() {
        Logger.debug("BannerAd.GDT", "onADClosed")
    }

    override fun onADClicked() {
        Logger.debug("BannerAd.GDT", "onADClicked")
    }

    override fun onADLeftApplication() {
        Logger.debug("BannerAd.GDT", "onADLeftApplication")
    }

    override fun onNoAD(e: AdError?) {
        Logger.error("BannerAd.GDT", "onNoAD, code: ${e?.errorCode}, msg: ${e?.errorMsg}")
    }

    override fun destroy() {
        bannerView?.destroy()
    }

    override fun onPause() {
    }

    override fun onResume() {
    }
}
