/*
 * Turns a drag on the reading-progress seek bar into a chapter jump when the finger lifts, using
 * the progress value directly as the chapter index.
 */
package app.listener2

import com.frame.reader.ui.ReaderMenu
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * 阅读进度条监听器
 *
 * 进度与当前章节不同时跳转到对应章节。
 *
 * @property reader 阅读器菜单管理实例
 */
class ProgressSeekListener(val reader: ReaderMenu) : OnSeekChangeListener {

    /**
     * 进度与当前章节不同时跳转到对应章节。
     *
     * @param seekBar 进度条控件
     */
    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        // Releasing on the current chapter does nothing, so the chapter is not reloaded.
        if (seekBar.progress != reader.sourceManager.chapterIndex) {
            reader.sourceManager.jumpToChapter(seekBar.progress)
        }
    }

    /**
     * Empty, so dragging alone never changes chapters.
     */
    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
    }

    override fun onSeeking(seekParams: SeekParams) {
    }
}
