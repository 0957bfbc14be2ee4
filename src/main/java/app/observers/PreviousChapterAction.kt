/*
 * Moves the reader back one chapter and restarts listening there, or shows a toast when the reader
 * is already on the first chapter.
 */
package app.observers

import com.frame.reader.ui.ActivityBaseReader
import app.ui.ToastUtils2
import app.speech2.VoiceEngine
import com.frame.reader.manager.BookManager as ReaderManager

/**
 * 表示支持倒序切换章节类。
 */
class PreviousChapterAction(
    private val reader: ActivityBaseReader,
) : () -> Unit {
    override fun invoke() {
        // 点击加载上一个章节
        val index = reader.readerController.chapterIndex
        if (index <= 0) {
            ToastUtils2.show("已经是第一章了")
        } else {
            // The index is set before startListen, which receives the controller and so starts
            // from the earlier chapter. A null current speech is sent in between.
            reader.readerController.setChapterIndex(index - 1)
            VoiceEngine.sendCurrentSpeech(null)
            ReaderManager.listenPlayer().startListen(reader.readerController)
        }
    }
}
