/*
 * Callback handed to the banner's ad load. When invoked, it redraws the reader's current page only
 * if no page animation is running and that page carries an ad.
 */
package app.reader.ad

import com.frame.reader.ui.curPage
import com.frame.reader.ui.hasAd
import com.frame.reader.ui.isRunning
import com.frame.reader.ui.pageAnimation
import com.frame.reader.ui.refreshPage
import com.frame.reader.ui.view

// 翻页动画未运行且当前页带广告时，重绘当前页
class ChapterAdRefresh(val host: ReaderBannerAd) : Function0<Unit> {

    override fun invoke() {

        val pageLoader = host.context.readerController
        val animation = pageLoader.view.pageAnimation
        // A null animation counts as not running, so the refresh can still proceed.
        val animating = animation?.isRunning ?: false
        if (animating) return
        val curPage = pageLoader.curPage
        val hasAd = curPage?.hasAd ?: false
        if (hasAd) {
            val isScrollMode = pageLoader.pageMode == 5
            pageLoader.view.refreshPage(isScrollMode)
        }

    }

}
