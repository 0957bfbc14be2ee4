package listener

import android.view.View
import app.drarator.RouteActivity

/**
 * The click cases of a page's buttons, picked by type: 1 is the book detail's search button, which
 * opens the book search. Other types do nothing yet.
 */
class SearchUrlStrategy(private val host: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            1 -> RouteActivity.startSearch(v.context)
        }
    }
}
