/*
 * Uses the same login gate as the message reply click, but on success it sets the fragment's page
 * title from the comment id and the author nickname as a string.
 */
package app.circle.ui

import android.widget.RelativeLayout
import app.book.say.BookPostCommentData
import app.usercenter.UserCenter
import com.mileno.book.common.bookfind.circle.provider.CommentProvider

class ReplyLoginGateClick(
    private val provider: CommentProvider,
    private val comment: BookPostCommentData
) : (RelativeLayout) -> Unit {
    override fun invoke(v: RelativeLayout) {
        UserCenter.loginWithFragment(provider.fragment, "绑定手机号后才可回复") {
            provider.fragment.setPageTitle(comment.commentId, "${comment.userInfo?.nickname}")
        }
    }
}
