package app.listeners

import app.book.say.BookPostCommentData
import com.mileno.book.common.bookfind.circle.provider.CommentProvider

/** Runs once the login check passes: the comment row's host page opens its reply input, aimed at this comment. */
class CommentReplyAltAction(private val provider: CommentProvider, private val item: BookPostCommentData) : () -> Unit {
    override fun invoke() {
        provider.host.showMessage(item.commentId, null)
    }
}
