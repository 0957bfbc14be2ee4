package app.listeners

import androidx.lifecycle.lifecycleScope
import app.book.say.BookPostCommentData
import app.http.cache.tryAwait
import app.ui.ToastUtils2
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.provider.CommentProvider
import kotlinx.coroutines.launch

/**
 * The best-comment prompt's confirm (MultiActionClickListener case 3): the post's author marks the comment as
 * best; on success the page loads again, so the post shows as solved and the button goes.
 */
class AwardCommentLauncher(
    private val provider: CommentProvider,
    private val comment: BookPostCommentData
) : () -> Unit {
    override fun invoke() {
        val page = provider.host
        page.lifecycleScope.launch {
            if (BookFindApi.awardComment(comment.saysId, comment.commentId).tryAwait() != null) {
                ToastUtils2.showToast("设置成功")
                page.refreshFirst()
            }
        }
    }
}
