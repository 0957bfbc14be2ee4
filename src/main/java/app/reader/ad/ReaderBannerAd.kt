/*
 * Wraps a BannerAdView as the reader's AdHost for the reader_chapter slot. On construction it
 * loads that slot's ad data only when canShowAd passes, giving ChapterAdRefresh as the callback so
 * the current page can be redrawn. The touch forwarders pass an event to the banner only when its
 * raw screen position lies inside the banner's on-screen bounds. Otherwise they return false,
 * leaving the event to the reader.
 */
package app.reader.ad

import android.content.res.Configuration
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.ad.AdManager
import app.ad.model.getExtend
import com.frame.reader.ui.ActivityBaseReader
import app.reader.ReaderSettings
import com.ad.BannerAdView
import logging.Logger

class ReaderBannerAd(val context: ActivityBaseReader, val adView:BannerAdView) : AdHost {
    /**
     * The eligibility check runs only here at construction; if it fails or AdManager has no ad
     * data, nothing is loaded.
     */
    init {
        if (canShowAd()) {
            (adView).apply {
                val adData = AdManager.getAdData("reader_chapter")
                if (adData != null) {
                    loadAd(adData, ChapterAdRefresh(this@ReaderBannerAd))
                }
            }
        }
    }

    /**
     * Builds the banner's screen rectangle from getLocationOnScreen and its measured size; e.g. a
     * banner at (0, 1800) measuring 1080x200 matches x 0..1079 and y 1800..1999, since
     * Rect.contains excludes the right and bottom edges.
     */
    private fun isTouchInside(event: MotionEvent): Boolean {
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        val location = IntArray(2)
        adView.getLocationOnScreen(location)
        val adRect =
            Rect(location[0], location[1], location[0] + adView.measuredWidth, location[1] + adView.measuredHeight+0)
        return adRect.contains(x, y)
    }

    /**
     * pageIndex is ignored, so every page gets the same banner view.
     */
    override fun getAdView(pageIndex:Int): View {
        return adView
    }

    // 获取配置的章节索引
    override fun getChapterIndex(): Int {
        val adManager = AdManager
        if (adManager.shouldShowAd("reader_chapter")) {
            val adConfig = adManager.getConfig("reader_chapter")
            if (adConfig != null) {
                // Parses the config's extend value as an integer, e.g. "12" gives 12; a missing or
                // non-numeric value, an absent config or a slot that should not show all give 0.
                return adConfig.getExtend()?.toIntOrNull() ?: 0
            }
        }
        return 0
    }

    override fun release() {
    }

    /**
     * Returns false outside portrait orientation or in page modes 5 and 6; otherwise returns true
     * unless AdManager reports ads hidden.
     */
    override fun canShowAd(): Boolean {
        if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT)
            return false
        val readerSettings = ReaderSettings
        // 这两种翻页模式下不显示广告
        if (readerSettings.getPageMode() == 5) return false
        if (readerSettings.getPageMode() == 6) return false

        return !AdManager.isAdHidden()
    }


    override fun setTopMargin(marginPx: Int) {

        // Applies only when the params support margins; reassigning them makes the view take up
        // the new margin.
        val params = adView.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.topMargin = marginPx
            adView.layoutParams = params
        }

    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (isTouchInside(event)) {
            Logger.instance.e("SimpleReaderAdListener", "dispatchTouchEvent")
            return adView.dispatchTouchEvent(event)
        }
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (isTouchInside(event)) {
            Logger.instance.e("SimpleReaderAdListener", "onInterceptTouchEvent")
            return adView.onInterceptTouchEvent(event)
        }
        return false
    }

    /**
     * Unlike the other two forwarders, this consumes every inside touch by returning true,
     * whatever the banner returns.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isTouchInside(event)) {
            Logger.instance.e("SimpleReaderAdListener", "onTouchEvent")
            adView.onTouchEvent(event)
            return true
        }
        return false
    }
}
