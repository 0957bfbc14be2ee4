package click

import android.view.View
import app.book.say.BookPostCommentData
import app.drarator.ui2.ReportLoadAction
import com.mileno.book.common.bookfind.circle.provider.CommentProvider

/** A post comment's report button (case 1): loads the report reasons and offers them for the comment. */
class ReportClickListener(
    private val provider: CommentProvider,
    private val comment: BookPostCommentData,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (action == 1) ReportLoadAction(provider.host, comment.id).invoke()
    }
}
