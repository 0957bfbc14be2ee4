/*
 * Seek-bar listener that ignores start and drag events. When the user lets go, it sets the chapter
 * index to the bar's progress value.
 */
package app.observers

import app.seekbar.SeekChangeListener
import app.seekbar.SeekEvent
import com.warkiz.widget.IndicatorSeekBar

/**
 * SeekBar 滑块监听器，用于监听进度条的变化事件并在停止滑动时设置章节。
 *
 * @param menu 阅读器菜单控制器
 */
class SeekBarListener(private val menu: ReaderMenuController) : SeekChangeListener {
    override fun onStartTracking(seekBar: IndicatorSeekBar?) {
    }

    override fun onSeeking(event: SeekEvent?) {
    }

    override fun onStopTracking(seekBar: IndicatorSeekBar) {
        // 停止拖动后设置当前章节索引
        if (seekBar.progress != menu.chapterState.chapterIndex) {
            menu.chapterState.setChapterIndex(seekBar.progress)
        }
    }
}
