/*
 * Fetches the categories for the fragment's pid after switching it to its loading state. A
 * non-empty list fills the adapter and shows the content. An empty list shows the empty state, and
 * a request error shows a toast.
 */
package app.writer

import com.mileno.book.common.evdetor.WriterApi
import app.book.model.ListResult
import app.writer.WriterBookCategoryFragment

class LoadCategoryCoroutine(
    private val owner: WriterBookCategoryFragment,
) {
    suspend fun run() {
        owner.showLoading()
        val response: ListResult<Any>? =
            tryAwait(
                WriterApi.getWriterBookFenlei(owner.pid.value.toLong()),
            ) { error: Throwable ->
                owner.showToast()
            }
        if (response != null) {
            if (response.data.isNotEmpty()) {
                owner.adapter.value.setData(response.data)
                owner.showContent()
            } else {
                owner.showEmpty()
            }
        }
    }
}
