/*
 * Starts reading aloud from a chapter and page inside the caller's coroutine scope. It sets the
 * engine to loading and checks that the chapter's content is available for the current book's
 * source. It then hands the listener's sentence list to the engine's controller, or moves to the
 * next chapter when that list is empty. Errors are logged, not rethrown.
 */
package app.listen

import app.book.PageLoader2
import app.reader.PlayState
import app.reader.SpeechData
import app.reader.VoiceEngine
import app.ui.ToastUtils2
import com.frame.reader.manager.BookManager
import com.frame.reader.manager.BookWebManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.startRead(
    startChapter: Int,
    startPage: Int,
    book: PageLoader2,
    listener: BookListen,
    config: SpeechData?
) {
    try {
        VoiceEngine.log("开始播放第${startChapter}章,第${startPage}页")
        VoiceEngine.updateState(PlayState.Loading)
        // An out-of-range chapter index yields null, so a toast is shown and reading stops.
        val chapter = book.chapters.getOrNull(startChapter) ?: run {
            ToastUtils2.show("章节信息获取失败")
            return
        }
        // The body runs only once: cancel() at its end cancels the scope, so isActive is false at
        // the next check.
        while (isActive) {
            if (BookManager.getCurrentBook().isWebBook) {
                VoiceEngine.log("当前图书：全网，章节内容：$chapter")
                if (!BookWebManager.getApi().hasChapter(listener.bookId, chapter.cid)) {
                    VoiceEngine.log("当前图书章节未缓存：bookId-[${listener.bookId}],cid-[${chapter.cid}]")
                    ToastUtils2.show("章节信息获取失败")
                    return
                }
            } else if (BookManager.getCurrentBook().isLocal) {
                VoiceEngine.log("当前图书：本地，章节内容：$chapter")
            } else if (!BookManager.bookRepository.isChapterDownloaded(listener.bookId, chapter.cid)) {
                VoiceEngine.log("当前图书：书城")
                VoiceEngine.log("当前图书章节未缓存：bookId-[${listener.bookId}],cid-[${chapter.cid}]")
                ToastUtils2.show("章节信息获取失败")
                return
            }
            val spControl = listener.getSpeechList(book, startChapter, startPage, config)
            if (spControl.isNotEmpty()) {
                VoiceEngine.log("获取成功：${spControl.size}条")
                spControl.forEach {
                    VoiceEngine.log("句子内容：[${it.text}]")
                }
                app.reader.VoiceEngine.controller.setPlaylist(spControl)
            } else {
                // For example, an empty list for chapter 3 restarts playback at chapter 4, page 0.
                val start = (startChapter + 1)
                VoiceEngine.log("获取失败：开始播放下一章节[$start]")
                listener.playAt(book, start, 0, null)
            }
            cancel()
        }
    } catch (e: Throwable) {
        VoiceEngine.log(e.message ?: "")
    }
}
