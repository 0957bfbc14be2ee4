/*
 * Builds a route to the book score screen for the fragment's book with extra "index" set to 1, and
 * attaches BookScoreRouteRefresh2.
 */
package book.detail

import android.content.ContextWrapper
import core.AppContext as AppContextHolder
import router.Router
import java.lang.ref.WeakReference

internal class OpenBookScoreTab1(private val fragment: FragmentBookDetail) : () -> Unit {
    override fun invoke() {
        val context: ContextWrapper? = fragment.requireActivity()
        val builder = Router.RouteBuilder()
        builder.contextRef = WeakReference(context ?: AppContextHolder.application)
        builder.path("/app/fragment_book_score")
        builder.put("bookId", fragment.bookId)
        builder.extras.putExtra("index", 1)
        // A successful result reloads this fragment's post list through the callback.
        builder.callback(BookScoreRouteRefresh2(fragment))
    }
}
