/*
 * Saves the chapter text from the owning edit fragment through the writer API and, on success,
 * leaves the page. execute shows loading, then picks the add call when the fragment has no chapter
 * id and the update call otherwise. It awaits that call with an error handler that hides loading.
 * Only a non-null result leads to the success steps.
 */
package app.writer

import rxhttp.cache.RxHttpManager
import app.request.await
import app.net.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi

class DeleteChapterRequest(
    private val owner: ChapterEditFragment,
    private val chapterId: String
) {
    suspend fun execute() {
        val content = owner.binding.etContent.text.toString()
        // The branch keys on the fragment's own chapterId, not the constructor's chapterId; the
        // constructor value goes to both calls as the third argument.
        val result = if (owner.chapterId == null) {
            owner.setLoading(true)
            val apiCall = WriterApi.instance.addWriterChapter(
                owner.book!!.id, owner.volume?.id, chapterId, content, 1, 0
            )
            await(apiCall, DeleteChapterNotifyErrorHandler(owner))
        } else {
            owner.setLoading(true)
            val apiCall = WriterApi.instance.updateWriterChapter(
                owner.chapterId!!, owner.volume?.id, chapterId, content, 1, 0
            )
            await(apiCall, DeleteChapterErrorHandler(owner))
        }
        // Only on success are the toast shown, ChapterRecoveredEvent posted and the page exited.
        // On failure, loading is hidden and the error goes to RxHttpManager.onError if set.
        if (result != null) {
            owner.hideLoading()
            "已放入回收站".showToast()
            LiveEventBus.get(ChapterRecoveredEvent::class.java).post(ChapterRecoveredEvent())
            owner.exitPage()
        }
    }

    /**
     * Both handlers hide loading before forwarding the error, so a failed call does not leave the
     * spinner showing.
     */
    class DeleteChapterErrorHandler(private val owner: ChapterEditFragment) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            owner.hideLoading()
            RxHttpManager.onError?.invoke(error)
        }
    }

    class DeleteChapterNotifyErrorHandler(private val owner: ChapterEditFragment) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            owner.hideLoading()
            RxHttpManager.onError?.invoke(error)
        }
    }
}
