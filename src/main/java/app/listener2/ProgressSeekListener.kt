package app.listener2

import com.frame.reader.ui.ReaderMenu
import com.warkiz.widget.IndicatorSeekBar
import ml.f_2
import ml.g_2

/**
 * 阅读进度条监听器
 *
 * 进度与当前章节不同时跳转到对应章节。
 *
 * @property reader 阅读器菜单管理实例
 */
class ProgressSeekListener(val reader: ReaderMenu) : f_2 {

    /**
     * 进度与当前章节不同时跳转到对应章节。
     *
     * @param seekBar 进度条控件
     */
    override fun b(seekBar: IndicatorSeekBar) {
        // Progress is treated as a chapter index. Jumping only when it differs avoids reloading
        // the chapter already open.
        if (seekBar.progress != reader.sourceManager.chapterIndex) {
            reader.sourceManager.jumpToChapter(seekBar.progress)
        }
    }

    override fun a(seekBar: IndicatorSeekBar) {
    }

    override fun c(seekParams: g_2) {
    }
}
