package app.writer

import app.measurement.CommonUtils
import app.http.cache.tryAwait
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi

suspend fun FragmentWriterBookChapterTab.finishBook() {
    showLoading(true)
    // Sends only the book id and status 0.
    val result = WriterApi.editBook(bookId, status = 0).tryAwait {
        hideLoading()
        r1.b.e?.invoke(it)
    }
    if (result != null) {
        hideLoading()
        CommonUtils.checkNotEmpty("提交成功")
        LiveEventBus.get(BookUpdatedEvent::class.java).post(BookUpdatedEvent())
        // Closes the page only on success. After a failure the user stays here.
        finishPage()
    }
}
