package listener

import android.view.View
import app.book.detail.BookDetailFragment
import app.drarator.RouteActivity

/**
 * Click dispatcher the book detail page hands its search icon (case 1): opens the book search.
 * MyBookHouseFragment's record button names case 15, which no file describes; it has no case here.
 */
class SearchUrlStrategy(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            1 -> RouteActivity.startSearch((target as BookDetailFragment).requireContext())
        }
    }
}
