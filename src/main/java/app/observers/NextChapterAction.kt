/*
 * Moves the reader to the next chapter and restarts listening there, or shows a toast when the
 * current chapter is already the last.
 */
package app.observers

import com.frame.reader.ui.ActivityBaseReader
import app.ui.ToastUtils2
import com.frame.reader.manager.BookManager as ReaderManager

/**
 * 表示下一章切换操作的类。
 * 该动作会检查当前剩余章节并尝试切换到下一章，如果成功，会更新阅读器并开始听书。
 */
class NextChapterAction(
    private val reader: ActivityBaseReader,
) : () -> Unit {
    override fun invoke() {
        val currentIndex = reader.readerController.chapterIndex
        val totalCount = reader.readerController.chapters.size

        // With 5 chapters and index 4, 4 + 1 >= 5, so no move happens.
        if (currentIndex + 1 >= totalCount) {
            ToastUtils2.show("已经是最后一章了")
        } else {
            // The index is set before startListen, which receives the controller and so starts
            // from the new chapter.
            reader.readerController.setChapterIndex(currentIndex + 1)
            ReaderManager.listenPlayer().playSegment(null)
            ReaderManager.listenPlayer().startListen(reader.readerController)
        }
    }
}
