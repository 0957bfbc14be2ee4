package app.writer

import app.http.cache.tryAwait
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi
import rxhttp.cache.RxHttpManager

suspend fun WriterEditBookFragment.editBook(title: String, intro: String) {
    showLoading(true)
    // Throws if the book id or category is null, so loadBookDetail must have succeeded before this
    // runs.
    val result = WriterApi.editBook(
        bookId!!, title, intro, selectedCategory!!.pid, selectedCategory!!.id
    ).tryAwait {
        hideLoading()
        RxHttpManager.onError?.invoke(it)
    }
    if (result != null) {
        hideLoading()
        ToastUtils2.show("保存成功")
        LiveEventBus.get(WriterDataChangedEvent::class.java).post(WriterDataChangedEvent())
        finishHostActivity()
    }
}
