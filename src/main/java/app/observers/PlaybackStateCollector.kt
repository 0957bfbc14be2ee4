/*
 * Keeps the reader's page in step with speech playback, and acts only while the listen player is
 * playing. A successful result passes its segment to updateSpeakSegment and moves the page when
 * the reported chapter and page differ from the ones shown. A failed result in continuous page
 * mode moves to the next chapter after that chapter's last segment. A null result, or any result
 * while the player is not playing, resets the speak segment to null.
 */
package app.observers

import com.frame.reader.ui.ActivityBaseReader
import app.reader.ReaderSettings
import app.speech2.ParseResult
import com.frame.reader.manager.BookManager as ReaderManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * 播放状态收集器，用于收集语音播放状态并根据状态更新UI或执行相应逻辑。
 */
class PlaybackStateCollector(private val reader: ActivityBaseReader) : FlowCollector<ParseResult?> {
    override suspend fun emit(value: ParseResult?) {
        val readerController = reader.readerController
        val para = value
        if (para != null && ReaderManager.listenPlayer().isPlaying()) {
            // Both chapter and page must match, so the same chapter on a different page still
            // counts as a mismatch.
            val isSameChapter =
                readerController.chapterIndex == para.payload.chapterPosition &&
                        readerController.currentPosition == para.payload.pagePosition
            if (para.success) {
                readerController.updateSpeakSegment(para.payload, isSameChapter)
                if (!isSameChapter) {
                    // 播放位置与当前显示位置不一致时同步页面
                    if (ReaderSettings.pageTurningMode.isContinuous()) {
                        // In continuous mode the reader only moves to the page right after the
                        // current one: current page 3 with reported page 4 moves, but reported
                        // page 6 does not.
                        if (para.payload.pagePosition == readerController.currentPosition + 1) {
                            readerController.moveToPage(para.payload.pagePosition)
                        }
                    } else {
                        // Other page-turning modes jump to the reported chapter first, then to its
                        // page.
                        readerController.setChapterIndex(para.payload.chapterPosition)
                        readerController.moveToPage(para.payload.pagePosition)
                    }
                }
            } else {
                if (ReaderSettings.pageTurningMode.isContinuous()) {
                    // 最后一段播放结束且仍有下一章时切换到下一章
                    if (para.payload.isLast && para.payload.chapterPosition + 1
                        < readerController.chapters.size
                    ) {
                        readerController.setChapterIndex(para.payload.chapterPosition + 1)
                    }
                }
            }
        } else {
            readerController.updateSpeakSegment(null, true)
        }
    }
}
