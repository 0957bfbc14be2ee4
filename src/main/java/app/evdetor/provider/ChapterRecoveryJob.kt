/*
 * Restores a chapter to the draft box: shows loading on the provider's callback, calls
 * WriterApi.editBook with the chapter id, and on a non-null response hides loading, shows a toast
 * and posts ChapterRecoveredEvent.
 */
package app.evdetor.provider

import app.writer.ChapterRecoveredEvent
import app.writer.model.ChapterInfo
import app.ui.ToastUtils2
import app.http.cache.tryAwait
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.common.evdetor.provider.WriterBookChapterProvider

/** 恢复章节至草稿箱。 */
class ChapterRecoveryJob(
    private val provider: WriterBookChapterProvider,
    private val request: ChapterInfo,
) {
    suspend fun recover() {
        val value = true
        provider.callback.showLoading(value)
        val requestId = request.chapterId
        // chapterId must be set, since the !! throws on null; on failure the block hides loading
        // and passes the error to r1.b.e when that is non-null.
        val response: String? = tryAwait(
            api = WriterApi.editBook(requestId!!, null, null, null, 0, 0),
        ) { it ->
            val value = it
            provider.callback.hideLoading()
            r1.b.e?.invoke(value)
        }
        if (response != null) {
            provider.callback.hideLoading()
            ToastUtils2.show("\u5df2\u6062\u590d\u81f3\u8349\u7a3f\u7bb1")
            LiveEventBus.get<ChapterRecoveredEvent>(ChapterRecoveredEvent::class.java)
                .post(ChapterRecoveredEvent())
        }
    }
}
