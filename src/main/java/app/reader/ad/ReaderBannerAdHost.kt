/*
 * Puts one banner ad in the reader. When canShowAd allows it at construction, the banner is bound
 * to the "reader_chapter" ad config. The touch methods pass an event on to the banner only when
 * isTouchInAd finds that point inside the banner's on-screen bounds. Otherwise they return false,
 * so the reader keeps the event.
 */
package app.reader.ad

import android.content.res.Configuration
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.ads.LogDelegate
import app.reader.ReaderSettings
import com.ad.BannerAdView
import com.frame.reader.ui.ActivityBaseReader
import ads.AppConfig

/**
 * 阅读器banner广告
 */
class ReaderBannerAdHost(val readerView: ActivityBaseReader, val bannerView: BannerAdView) : ReaderAdHost {

    init {
        // This check runs only once, at construction, so a later change of orientation or page
        // mode does not rebind the banner.
        if (canShowAd()) {
            // 广告回调：翻页动画未运行且当前页已加载时，执行翻页
            AppConfig.bindAd(bannerView, "reader_chapter") {
                val pageLoader = readerView.readerController
                val pageView = pageLoader.pageView
                val isRunning = pageView.pageAnim?.running ?: false
                if (!isRunning) {
                    val currentPage = pageLoader.currentPage
                    if (currentPage != null && currentPage.loaded) {
                        // The flag passed in is true only when the reader's page mode is 5.
                        pageView.turnToNextPage(pageLoader.pageMode == 5)
                    }
                }
            }
        }
    }

    override fun getChapterIndex(): Int {
        // The chapter index is parsed from the config's extend field. A missing config, a null
        // extend or a non-numeric text such as "x" all give 0.
        return if (AppConfig.hasAdConfig("reader_chapter")) {
            val adConfig = AppConfig.getAdConfig("reader_chapter")
            adConfig?.extend?.toIntOrNull() ?: 0
        } else {
            0
        }
    }

    /**
     * 获取banner广告容器，参数无效，始终返回同一个[bannerView]对象
     */
    override fun getAdView(index: Int): View {
        return bannerView
    }

    /**
     * 是否展示广告
     */
    override fun canShowAd(): Boolean {
        // 非竖屏的时候，不展示广告
        if (readerView.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            return false
        }
        // 翻页模式为5或6时，不展示广告
        if (ReaderSettings.getPageMode() == 5) {
            return false
        }
        if (ReaderSettings.getPageMode() == 6) {
            return false
        }
        // 由广告配置决定是否展示
        return AppConfig.isAdOpen()
    }

    /**
     * 设置顶部留白
     */
    override fun setTopMargin(topMargin: Int) {
        val lp = bannerView.layoutParams
        // Only MarginLayoutParams carry a top margin, so other params are left as they are.
        // Assigning lp back makes the view lay itself out again.
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.topMargin = topMargin
            bannerView.layoutParams = lp
        }
    }

    /**
     * 事件在广告区域内时，分发给广告
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        var ret = false
        // A touch outside the banner returns false. A touch inside returns the banner's own
        // result.
        if (isTouchInAd(ev)) {
            LogDelegate.instance.i("SimpleReaderAdListener", "dispatchTouchEvent")
            ret = bannerView.dispatchTouchEvent(ev)
        }
        return ret
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var ret = false
        if (isTouchInAd(ev)) {
            LogDelegate.instance.i("SimpleReaderAdListener", "onInterceptTouchEvent")
            ret = bannerView.onInterceptTouchEvent(ev)
        }
        return ret
    }

    /**
     * 事件是否在广告区域内
     */
    fun isTouchInAd(ev: MotionEvent): Boolean {
        // rawX and rawY are screen coordinates, so the bounds come from getLocationOnScreen and
        // the measured size. For example, a banner at (0, 1600) that measures 1080x160 contains a
        // touch at (500, 1700) but not one at (500, 1500).
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        val location = IntArray(2)
        bannerView.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + bannerView.measuredWidth
        val bottom = top + bannerView.measuredHeight
        val rect = Rect(left, top, right, bottom)
        return rect.contains(x, y)
    }

    /**
     * 事件在广告区域内时，交给广告处理
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        var ret = false
        if (isTouchInAd(ev)) {
            LogDelegate.instance.i("SimpleReaderAdListener", "onTouchEvent")
            // The banner's own return value is ignored, so any touch inside the banner counts as
            // consumed.
            bannerView.onTouchEvent(ev)
            ret = true
        }
        return ret
    }

    /**
     * Empty: the host holds only its two constructor references.
     */
    override fun release() {
    }
}
