/*
 * Submits the book's finish through WriterApi.editBook while loading shows. On failure, the error
 * block hides loading and passes the error to RxHttpManager.onError if one is set. On success, it
 * hides loading, shows a toast, posts WriterDataChangedEvent and closes the host activity.
 */
package app.writer

import app.ui.ToastUtils2
import rxhttp.cache.RxHttpManager
import app.http.cache.tryAwait
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi

suspend fun WriterChapterListFragment.finishBook() {
    showLoading(true)
    // Sends only the book id and finish type 0 (finished).
    val result = WriterApi.editBook(getBookId(), finishType = 0).tryAwait {
        hideLoading()
        RxHttpManager.onError?.invoke(it)
    }
    if (result != null) {
        hideLoading()
        ToastUtils2.show("提交成功")
        LiveEventBus.get(WriterDataChangedEvent::class.java).post(WriterDataChangedEvent())
        finishHostActivity()
    }
}
