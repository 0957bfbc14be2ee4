/*
 * Posts the review text, star rating and reading tab for the fragment's book, with the loading
 * state shown during the request. On success it shows a toast and sends an activity result. The
 * loading state is hidden afterwards whatever the result.
 */
package app.bookscore

import app.cache3.CacheUrl
import com.mileno.book.http.parseEmpty
import router.ActivityResultSender
import app.ui.ToastUtils2 as CommonUtils
import app.http.cache.tryAwait
import app.cache3.CacheStores
import app.request.PostRequest

class SubmitCommentCoroutine(
    private val fragment: FragmentBookScore, private val content: String?, private val rating: String
) {
    suspend fun submit() {
        fragment.showLoading()
        val bookId = fragment.bookId
        // Falls back to 1, the first tab, if selectedTab holds no value yet.
        val tabValue = fragment.selectedTab.value ?: 1
        // The base URL is loaded from the stored settings on first use
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = "${CacheUrl.baseUrl}v1/book_read/book_comment"
        // A null content is sent as an empty string. reading_type carries the 1-based tab value.
        val result = PostRequest(url, 3)
            .add("book_main_id", bookId)
            .add("content", content ?: "")
            .add("star", rating)
            .add("reading_type", tabValue)
            .parseEmpty()
            .tryAwait()
        // A null result means the request gave nothing back, so there is no toast and no activity
        // result.
        if (result != null) {
            CommonUtils.showToast("发布成功")
            ActivityResultSender(fragment.activity).setResult()
        }
        fragment.hideLoading()
    }
}
