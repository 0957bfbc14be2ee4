/*
 * When the result carries commentNum and hadLike, the comment count is copied into the item, a
 * like may be added, and then the whole adapter is refreshed.
 */
package app.bookfind.recommend2

import app.book.say.ObbeFenItem
import app.router3.RouteResult
import com.mileno.book.common.bookfind.recommend.provider.RecommendProvider

internal class RecommendRouteResultAction(
    private val viewModel: ObbeFenItem,
    private val recommendProvider: RecommendProvider
) :
    (RouteResult) -> Unit {
    override fun invoke(routeResult: RouteResult) {
        if (routeResult.hasExtras("commentNum", "hadLike")) {
            val intent = routeResult.intent
            viewModel.commentNum = intent?.getIntExtra("commentNum", 0)
            // Only an item not yet liked whose result has hadLike 1 gets addLike, so an already
            // liked item is never counted twice.
            if (!viewModel.isHadLike &&
                intent?.getIntExtra("hadLike", 0) == 1
            ) {
                viewModel.addLike()
            }
            recommendProvider.adapter.notifyDataSetChanged()
        }
    }

}
