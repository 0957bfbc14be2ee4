/*
 * The contract a reader uses for its ads: chapter index, ad view lookup, whether ads may show, top
 * margin, forwarding of touch events, and release.
 */
package app.reader.ad

import android.view.MotionEvent
import android.view.View

/**
 * 阅读器广告处理 接口
 */
interface ReaderAdHost {

    fun getChapterIndex(): Int

    fun getAdView(index: Int): View

    fun canShowAd(): Boolean

    fun setTopMargin(margin: Int)

    fun dispatchTouchEvent(ev: MotionEvent): Boolean

    fun onInterceptTouchEvent(ev: MotionEvent): Boolean

    fun onTouchEvent(ev: MotionEvent): Boolean

    fun release()
}
