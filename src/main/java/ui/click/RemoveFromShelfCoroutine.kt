/*
 * Removes the current web book from the cache store by its id, or by null if it has no web book,
 * and shows a toast when the removal succeeds.
 */
package ui.click

import app.cache3.CacheWebBookStore
import app.ui.ToastUtils2
import com.frame.reader.manager.BookManager

suspend fun removeFromShelf() {
    if (CacheWebBookStore.removeBookInStore(BookManager.getCurrentBook().webBook?.bookId)) {
        ToastUtils2.show("移除成功")
    }
}
