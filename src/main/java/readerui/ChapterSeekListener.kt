/*
 * Letting go of the seek bar opens the chapter its progress points at; dragging and touching down
 * do nothing.
 */
package readerui

import com.frame.reader.ui.ReaderMenu
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/** The menu's chapter bar: letting go opens the chapter it points at. */
class ChapterSeekListener(private val menu: ReaderMenu) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams) {}

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        val chapter = seekBar.progress
        // Letting go on the chapter already open causes no jump.
        if (chapter != menu.sourceManager.chapterIndex) {
            menu.sourceManager.jumpToChapter(chapter)
        }
    }
}
