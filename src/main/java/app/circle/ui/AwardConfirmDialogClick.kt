/*
 * Asks the user to confirm, then asks the server to mark one comment as best. The confirm callback
 * starts a coroutine on the provider, shows loading on the provider's fragment, awaits
 * awardBestComment and reports the outcome on that fragment.
 */
package app.circle.ui

import android.widget.TextView
import app.book.say.BookPostCommentData
import app.http.cache.tryAwait
import app.ui.ToastUtils2
import app.widget.DialogHelper
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.provider.CommentProvider
import kotlinx.coroutines.launch

class AwardConfirmDialogClick(
    private val provider: CommentProvider,
    private val comment: BookPostCommentData
) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        DialogHelper.showConfirmDialogFragment(
            provider.fragment,
            message = "确定要将该评论设为最佳吗？",
            onConfirm = {
                provider.launch {
                    provider.fragment.showLoading()
                    val commentId = comment.commentId ?: ""

                    val result = BookFindApi.awardBestComment(commentId).tryAwait()
                    // Only a non-null result from tryAwait counts as success, and only then are
                    // the toast shown and loading hidden; notifyActivityLoaded below runs either
                    // way.
                    if (result != null) {
                        ToastUtils2.show(provider.fragment.getString(2131755734))
                        provider.fragment.hideLoading()
                    }
                    provider.fragment.notifyActivityLoaded()
                }
            }
        )
    }
}
