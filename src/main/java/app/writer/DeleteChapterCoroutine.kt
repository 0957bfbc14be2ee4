package app.writer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi
import app.ui.ToastUtils2
import rxhttp.cache.RxHttpManager
import app.writer.ChapterListChangedEvent

class DeleteChapterCoroutine(
    private val owner: ChapterEditFragment,
    private val name: String,
) {
    /**
     * The editor content is sent as a new chapter when owner.id is null; otherwise the existing
     * chapter is updated.
     */
    suspend fun run() {
        val content: String = owner.getViewBinding().content.text.toString()
        val response: String?
        if (owner.id == null) {
            owner.showLoading(true)
            response = tryAwait(
                WriterApi.addWriterChapter(
                    owner.book!!.getBookId(),
                    owner.volume?.volumeId,
                    name,
                    content,
                    1,
                    0,
                ),
            ) { error: Throwable ->
                owner.dismissLoading()
                // On error, loading is dismissed and the error goes to the global handler, if one
                // is set.
                RxHttpManager.onError?.invoke(error)
            }
        } else {
            owner.showLoading(true)
            response = tryAwait(
                WriterApi.updateWriterChapter(
                    owner.id!!,
                    owner.volume?.volumeId,
                    name,
                    content,
                    1,
                    0,
                ),
            ) { error: Throwable ->
                owner.dismissLoading()
                RxHttpManager.onError?.invoke(error)
            }
        }
        // Only a non-null response counts as success: hide loading, notify chapter list listeners
        // through the event bus, then close the screen.
        if (response != null) {
            owner.dismissLoading()
            ToastUtils2.show("已放入回收站")
            LiveEventBus.get(ChapterListChangedEvent::class.java)
                .post(ChapterListChangedEvent())
            owner.finish()
        }
    }
}
