/*
 * Deletes the ticked books in one deleteBooks call. It sends the keys of bookCache entries whose
 * value is non-null, clears the selection and reloads on success, and calls onFinished once the
 * call returns.
 */
package bookstore.groupdetail

import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

/**
 * 删除选中书籍的协程函数
 */
suspend fun BookStoreGroupDetailFragment.selectedBooksDeleteCoroutine() {
    setLoading(false)
    val idList = mutableListOf<String>()
    // For example, a cache of {a→book, b→null} sends ["a"]; an empty selection still calls
    // deleteBooks, with an empty list.
    repeat(viewModel.bookCache.size()) { bookPosition ->
        viewModel.bookCache.valueAt(bookPosition)?.let {
            val bookId = viewModel.bookCache.keyAt(bookPosition)
            idList.add(bookId)
        }
    }
    //服务器删除分组中指定书籍
    val result = ServerBookStoreManager.deleteBooks(idList)
    if (result) {
        viewModel.bookCache.clear()
        controller.refresh(false)
    }

    onFinished()
}
