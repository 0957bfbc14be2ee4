/*
 * Builds a route to the book score screen for the fragment's book with extra "index" set to 2, and
 * attaches BookScoreRouteRefresh3.
 */
package book.detail

import android.content.ContextWrapper
import core.AppContext as AppContextHolder
import router.Router
import java.lang.ref.WeakReference

internal class OpenBookScoreTab2(private val fragment: FragmentBookDetail) : () -> Unit {
    override fun invoke() {
        val context: ContextWrapper? = fragment.requireActivity()
        val builder = Router.RouteBuilder()
        builder.contextRef = WeakReference(context ?: AppContextHolder.application)
        builder.path("/app/fragment_book_score")
        builder.put("bookId", fragment.bookId)
        builder.extras.putExtra("index", 2)
        // A successful result reloads this fragment's post list through the callback.
        builder.callback(BookScoreRouteRefresh3(fragment))
    }
}
