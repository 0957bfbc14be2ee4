/*
 * Applies the result from a post's comment screen to the post model, then redraws the whole list
 * of BookDetailPostShuPingProvider's adapter.
 */
package app.bookdetail.post

import app.book.say.ObbeFenItem
import com.mileno.book.common.drarator.detail.provider.BookDetailPostShuPingProvider
import app.router3.RouteResult

class ReviewCommentResultHandler(
    private val postModel: ObbeFenItem,
    private val provider: BookDetailPostShuPingProvider
) : (RouteResult) -> Unit {

    override fun invoke(result: RouteResult) {
        if (!result.matches("commentNum", "hadLike")) return
        // This is null when the result has no intent, and 0 when the intent lacks the extra.
        postModel.commentNum = result.intent?.getIntExtra("commentNum", 0)
        // A like is added only for a post not yet liked whose result reports hadLike as 1.
        if (postModel.isHadLike.not()) {
            if (result.intent?.getIntExtra("hadLike", 0) == 1) {
                postModel.addLike()
            }
        }
        provider.adapter.notifyDataSetChanged()
    }
}
