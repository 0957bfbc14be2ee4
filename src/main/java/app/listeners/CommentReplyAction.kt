package app.listeners

import app.book.say.BookPostCommentData
import com.mileno.book.common.bookfind.circle.provider.CommentProvider

/**
 * A reply's tap, after the login check (ActionClickListener2 case 4, and MultiClickListener2 case 3, which the first
 * commit names CommentReplyAltAction): the host page opens its reply input aimed at that comment.
 */
class CommentReplyAction(
    private val provider: CommentProvider,
    private val comment: BookPostCommentData
) : () -> Unit {
    override fun invoke() {
        provider.host.showMessage(comment.commentId, null)
    }
}
