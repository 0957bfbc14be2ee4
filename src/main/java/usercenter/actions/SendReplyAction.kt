/*
 * Posts a reply to a comment on a book and, if it succeeds, refreshes the comment list. Loading
 * shows on the comment source for the whole request.
 */
package usercenter.actions

import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.usercenter.provider.UserCommentProvider
import app.measurement.checkNotEmpty
import app.http.cache.tryAwait

class SendReplyAction(
    private val provider: UserCommentProvider,
    private val bookId: String,
    private val commentId: String,
    private val content: String
) {
    suspend operator fun invoke() {
        provider.commentSource.setLoading(true)
        val result = BookFindApi
            .addComment(bookId, commentId, content)
            .tryAwait()
        // On failure tryAwait gives null and the list is not refreshed.
        if (result != null) {
            checkNotEmpty("回复成功")
            provider.commentSource.refreshManager.refresh()
        }
        // Runs whether or not the reply succeeded, so loading never stays on after a null result.
        provider.commentSource.hideLoading()
    }

}
