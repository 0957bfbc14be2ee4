/*
 * Binds one reply into a comment row: it makes the row visible, renders the reply's spans into the
 * text view and attaches a report listener.
 */
package app.circle.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.book.say.BookPostReplyData
import app.listeners.ReportClickListener
import app.spans.SpanHelper
import com.mileno.book.common.bookfind.circle.provider.FindCircleProvider

class CommentViewBinder(
    private val provider: FindCircleProvider
) : (BookPostReplyData?, ViewGroup, TextView, View) -> Unit {
    override fun invoke(
        reply: BookPostReplyData?,
        llComment: ViewGroup,
        tvComment: TextView,
        vReport: View
    ) {
        llComment.visibility = View.VISIBLE
        if (reply != null) {
            // With a null reply, the text view is left untouched, but the row is still shown and
            // the report listener still gets the null reply.
            SpanHelper.applySpans(tvComment, reply.replySpans)
        }
        vReport.setOnClickListener(
            ReportClickListener(
                provider,
                reply,
                2
            )
        )
    }
}
