/*
 * Contract for a reader ad host: it supplies the ad view per page, a chapter index and a
 * visibility check, accepts a top margin and receives forwarded touch events.
 */
package app.reader.ad

import android.view.MotionEvent
import android.view.View

// 广告宿主接口
interface AdHost {
    fun getAdView(pageIndex: Int): View?

    // 获取配置的章节索引
    fun getChapterIndex(): Int

    fun canShowAd(): Boolean

    // 设置广告顶部间距
    fun setTopMargin(marginPx: Int)

    // 释放资源
    fun release()

    // 触摸事件转发
    fun dispatchTouchEvent(event: MotionEvent): Boolean

    fun onInterceptTouchEvent(event: MotionEvent): Boolean

    fun onTouchEvent(event: MotionEvent): Boolean
}
