/*
 * Copies results from a routed page back onto the item, then redraws the list.
 */
package app.circle.ui

import app.book.say.ObbeFenItem
import com.mileno.book.common.bookfind.circle.provider.FindCircleProvider
import app.router3.RouteResult

class FindCircleRouteResultHandler(
    private val viewModel: ObbeFenItem,
    private val provider: FindCircleProvider
) : (RouteResult) -> Unit {
    override fun invoke(result: RouteResult) {
        // Nothing changes unless both the commentNum and the hadLike extras are present.
        if (result.hasExtras("commentNum", "hadLike")) {
            result.intent?.getIntExtra("commentNum", 0)
                .also { viewModel.commentNum = it }
            // This path only adds a like and never removes one: it adds it when the item is not
            // yet liked and hadLike equals 1.
            if (!viewModel.isHadLike) {

                if (result.intent?.getIntExtra("hadLike", 0) == 1) {
                    viewModel.addLike()
                }
            }
            // notifyDataSetChanged rebinds every row, not just this item.
            provider.adapter.notifyDataSetChanged()
        }
    }
}
