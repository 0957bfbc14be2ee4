/*
 * Reply click that first requires login with a phone-binding prompt. Only after login does it ask
 * the fragment to show a tip built from this comment's id and author nickname.
 */
package app.circle.ui

import android.widget.TextView
import app.book.say.BookPostCommentData
import app.usercenter.UserCenter
import com.mileno.book.common.bookfind.circle.provider.CommentProvider

class MessageLoginGateClick(
    private val provider: CommentProvider,
    private val comment: BookPostCommentData
) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        UserCenter.loginWithFragment(provider.fragment, "绑定手机号后才可回复") {
            provider.fragment.showTip(comment.commentId, "${comment.userInfo?.nickname}")
        }
    }
}
