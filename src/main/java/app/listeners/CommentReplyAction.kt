package app.listeners

import app.book.say.BookPostCommentData
import com.mileno.book.common.bookfind.circle.provider.CommentProvider

/**
 * A reply row's tap (ActionClickListener2 case 4), after the login check: the host page opens its reply
 * input aimed at that reply, as the comment's own reply button does for the comment.
 */
class CommentReplyAction(
    private val provider: CommentProvider,
    private val comment: BookPostCommentData
) : () -> Unit {
    override fun invoke() {
        provider.host.showMessage(comment.commentId, null)
    }
}
