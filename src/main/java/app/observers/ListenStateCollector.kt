/*
 * Handles each speech parse result by driving the shared listen player. A successful result plays
 * its segment. A failed result for a chapter's last segment either stops and resets playback at
 * the end of the book or moves on to the next chapter. Each non-null result then saves its chapter
 * and page as reading progress and notifies the reader activity.
 */
package app.observers

import com.frame.reader.ui.ActivityBaseReader
import app.logging.LogManager
import app.ui.ToastUtils2
import app.speech2.ParseResult
import com.frame.reader.manager.BookManager as ReaderManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * 监听状态收集器，用于处理聆听状态的变化。
 * 此类实现了 [FlowCollector]，用于响应语音解析结果（[ParseResult]）。
 */
class ListenStateCollector(private val reader: ActivityBaseReader) : FlowCollector<ParseResult?> {

    override suspend fun emit(value: ParseResult?) {
        // A null result is ignored entirely, so no progress is saved for it.
        val payload = value ?: return
        // 处理解析结果，根据成功状态播放不同内容
        if (payload.success) {
            ReaderManager.listenPlayer().playSegment(payload.payload)
        } else {
            if (payload.payload.isLast) {
                val maxChapterIndex = reader.readerController.chapters.size
                // chapterPosition is zero-based: with 10 chapters, position 9 gives 9 + 1 >= 10,
                // so the whole book counts as finished.
                if (payload.payload.chapterPosition + 1 >= maxChapterIndex) {
                    ToastUtils2.show("全书已经播放完毕")
                    ReaderManager.listenPlayer().stop()
                    ReaderManager.listenPlayer().reset()
                } else {
                    LogManager.defaultLogger().trace("阅读下一章节")
                    ReaderManager.listenPlayer().playNextChapter()
                }
            }
        }
        // Runs for success and failure alike, so saved progress follows whatever position the
        // speech engine last reported.
        reader.readerController.saveProgress(
            payload.payload.chapterPosition,
            payload.payload.pagePosition
        )
        reader.onReaderEvent(payload.payload.bookId, payload.payload.chapterId)
    }
}
