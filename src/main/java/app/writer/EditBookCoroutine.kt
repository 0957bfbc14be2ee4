package app.writer

import app.measurement.CommonUtils
import app.http.cache.tryAwait
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi

suspend fun FragmentWriterEditBook.editBook(title: String, intro: String) {
    showLoading(true)
    // Throws if the book id or bookInfo is null, so loadBookDetail must have succeeded before this
    // runs.
    val result = WriterApi.editBook(
        getBookId()!!, title, intro, bookInfo!!.id, bookInfo!!.parentId
    ).tryAwait {
        hideLoading()
        r1.b.e?.invoke(it)
    }
    if (result != null) {
        hideLoading()
        CommonUtils.checkNotEmpty("保存成功")
        LiveEventBus.get(BookUpdatedEvent::class.java).post(BookUpdatedEvent())
        finishPage()
    }
}
