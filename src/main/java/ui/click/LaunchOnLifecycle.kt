package ui.click

import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2
import com.frame.reader.manager.BookManager
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.launch

class LaunchOnLifecycle(
    val presenter: BookWebMorePresenter
) : Function0<Unit> {

    override fun invoke() {
        // Runs in the reader's lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed. The net reader's server book goes on the shelf (addToShelf keeps web books only).
        presenter.reader.lifecycleScope.launch {
            val book = BookManager.getCurrentBook()
            if (ServerBookStoreManager.addBookInStore(BookManager.getBookId(), book.title, book.author, book.cover, book.shortIntro, false)) {
                ToastUtils2.show("添加成功")
            }
        }
    }
}
