/*
 * Handles a BookTagAddEvent by asking the server to delete the event's book. Only on success does
 * it clear the selection and reload, and onFinished always follows the returned call.
 */
package bookstore.groupdetail

import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import app.events.BookTagAddEvent

/**
 * 删除书籍的协程函数
 */
suspend fun BookStoreGroupDetailFragment.deleteBookCoroutine(event: BookTagAddEvent) {
    setLoading(true)
    //服务器删除分组中指定书籍
    val result = ServerBookStoreManager.deleteBookById(event.bookId)
    if (result) {
        viewModel.bookCache.clear()
        controller.refresh(false)
    }
    onFinished()
}
