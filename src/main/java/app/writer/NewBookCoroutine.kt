/*
 * Creates a book and picks the default category for the edit screen, both as extensions on
 * WriterEditBookFragment run in its lifecycleScope. newBook sends the name, intro and the chosen
 * category's pid and id, then opens the new book's chapter screen. loadDefaultCategory fills
 * selectedCategory, which newBook dereferences, from two chained category requests.
 */
package app.writer

import rxhttp.cache.RxHttpManager
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.http.parseEmpty
import kotlinx.coroutines.launch
import router.RouteBuilder

// 新建小说
fun WriterEditBookFragment.newBook(
    name: String,
    intro: String
) {
    lifecycleScope.launch {
        showLoadingDialog(true)
        val result = (WriterApi.createBook(
                name,
                intro,
                selectedCategory!!.pid,
                selectedCategory!!.id
            )).parseEmpty().tryAwait {
            // The error block hides the loading dialog and passes the throwable to the global
            // RxHttpManager.onError handler, but only when one is set.
            dismissLoadingDialog()
            RxHttpManager.onError?.invoke(it)
        }
        // The result is the new book's id, which the chapter screen receives as "id".
        if (result != null) {
            dismissLoadingDialog()
            ToastUtils2.show("新增成功")
            // This notifies WriterDataChangedEvent observers, such as the one
            // WriterBookCenterFragment registers, that the book list has changed.
            LiveEventBus.get(WriterDataChangedEvent::class.java).post(WriterDataChangedEvent())
            RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_writer_book_chapter")
                .withInt("KEY_EXTRA", Int.MIN_VALUE).withString("id", result).withString("name", name).navigation()
            // The edit screen is closed only after navigation starts, so the user lands on the
            // chapter screen.
            finishHostActivity()
        }
    }
}

// A new book starts in the first category of the first readership until the writer picks another.
fun WriterEditBookFragment.loadDefaultCategory() {
    lifecycleScope.launch {
        // A null parent requests the top-level categories; an empty list or failed request stops
        // silently and leaves the hint unchanged.
        val parent = WriterApi.getWriterBookFenlei(null).tryAwait()?.data?.firstOrNull() ?: return@launch
        val first = WriterApi.getWriterBookFenlei(parent.id).tryAwait()?.data?.firstOrNull() ?: return@launch
        // Both requests suspend, so the writer may pick a category meanwhile; a choice made that
        // way is kept.
        if (selectedCategory == null) {
            selectedCategory = first
            viewBinding.hintText.text = first.categoryName
        }
    }
}
