/*
 * Applies the extras from a route result to the recommend item, then redraws the list.
 */
package user.post.preview

import app.book.say.ObbeFenItem
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostRecommendProvider
import app.router3.RouteResult

internal class RecommendRouteResultHandler(
    private val item: ObbeFenItem,
    private val provider: UserMySendPostRecommendProvider
) : Function1<RouteResult, Unit> {

    override fun invoke(p1: RouteResult) {
        // Nothing changes unless hasExtras accepts commentNum and hadLike.
        if (p1.hasExtras("commentNum", "hadLike")) {
            item.setCommentNum(p1.intent?.getIntExtra("commentNum", 0))
            // Likes are only ever added here. An item that is already liked, or a hadLike value
            // other than 1, leaves the count as it is.
            if (!item.isHadLike() && p1.intent?.getIntExtra("hadLike", 0) == 1) {
                item.addLike()
            }
            // This redraws every row, not only this item's.
            provider.adapter.notifyDataSetChanged()
        }
    }
}
