/*
 * Deletes one of the writer's books on the server behind a loading dialog. On failure the dialog
 * is dismissed and the error goes to RxHttpManager's shared onError hook, if one is set. On
 * success a toast is shown and a WriterDataChangedEvent is posted so observers can react.
 */
package app.writer

import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.http.parseEmpty
import app.http.cache.tryAwait
import rxhttp.cache.RxHttpManager
import rxhttp.cache.delete
import writer.WriterBookData

class BookDeleteJob(
    private val fragment: WriterBookCenterFragment,
    private val book: WriterBookData,
) {

    suspend fun execute() {
        fragment.showLoadingDialog(true)
        val bid = book.id
        // The base URL is read from preferences the first time it is needed
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The id is appended straight after the base URL, so book 42 is deleted at the base URL
        // followed by v1/author/book/42.
        val response = RxHttpManager.delete("${CacheUrl.baseUrl}v1/author/book/$bid")
            .parseEmpty()
            .tryAwait { e ->
                fragment.dismissLoadingDialog()
                RxHttpManager.onError?.invoke(e)
            }
        response?.let {
            fragment.dismissLoadingDialog()
            ToastUtils2.show("删除成功")

            LiveEventBus.get(WriterDataChangedEvent::class.java)
                .post(WriterDataChangedEvent())

        }
    }
}
