/*
 * Saves the chapter editor's text, creating a chapter through the add endpoint when the fragment
 * has no chapter id and updating the existing chapter otherwise. Both branches show a loading
 * dialog. On error the callback dismisses it and passes the error to RxHttpManager.onError when
 * that hook is set. A non-null response closes the dialog, shows a recycle-bin toast, posts
 * ChapterListChangedEvent on LiveEventBus and finishes the host activity.
 */
package app.writer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi
import app.ui.ToastUtils2
import rxhttp.cache.RxHttpManager
import app.http.cache.tryAwait

class DeleteChapterCoroutine(
    private val owner: ChapterEditFragment,
    private val name: String,
) {
    suspend fun run() {
        val content: String = owner.binding.etChapterContent.text.toString()
        val response: String?
        if (owner.chapterId == null) {
            owner.showLoadingDialog(true)
            response = tryAwait(
                WriterApi.addWriterChapter(
                    owner.book!!.id,
                    owner.volume?.id,
                    name,
                    content,
                    1,
                    0,
                ),
            ) { error: Throwable ->
                owner.dismissLoadingDialog()
                RxHttpManager.onError?.invoke(error)
            }
        } else {
            owner.showLoadingDialog(true)
            response = tryAwait(
                WriterApi.updateWriterChapter(
                    owner.chapterId!!,
                    owner.volume?.id,
                    name,
                    content,
                    1,
                    0,
                ),
            ) { error: Throwable ->
                owner.dismissLoadingDialog()
                RxHttpManager.onError?.invoke(error)
            }
        }
        if (response != null) {
            owner.dismissLoadingDialog()
            ToastUtils2.show("已放入回收站")
            LiveEventBus.get(ChapterListChangedEvent::class.java)
                .post(ChapterListChangedEvent())
            owner.finishHostActivity()
        }
    }
}
