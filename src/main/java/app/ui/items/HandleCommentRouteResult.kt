/*
 * Applies a route result to the item only when its intent carries both commentNum and hadFav. It
 * copies the comment count into the presenter, adds a favourite only if one isn't already set,
 * then redraws the whole list.
 */
package app.ui.items

import com.mileno.book.common.bookfind.topic.provider.TopicDiscussItemProvider
import app.book.say.ObbeFenItem
import app.router3.RouteResult

class HandleCommentRouteResult(
    private val presenter: ObbeFenItem,
    private val provider: TopicDiscussItemProvider
) : (RouteResult) -> Unit {

    override fun invoke(it: RouteResult) {
        if (it.hasExtras("commentNum", "hadFav")) {
            presenter.setCommentNum(it.intent?.getIntExtra("commentNum", 0))
            if (!presenter.isHadFav && it.intent?.getIntExtra("hadFav", 0) == 1) {
                presenter.addFav()
            }
            provider.adapter.notifyDataSetChanged()
        }
    }
}
