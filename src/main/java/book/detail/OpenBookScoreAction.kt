/*
 * Builds a route to the book score screen for the fragment's book and attaches
 * BookScoreRouteRefresh, so a successful result reloads the post list.
 */
package book.detail

import android.content.ContextWrapper
import core.AppContext as AppContextHolder
import router.Router
import java.lang.ref.WeakReference

internal class OpenBookScoreAction(private val fragment: FragmentBookDetail) : () -> Unit {
    override fun invoke() {
        val context: ContextWrapper? = fragment.requireActivity()
        val builder = Router.RouteBuilder()
        builder.contextRef = WeakReference(context ?: AppContextHolder.application)
        builder.path("/app/fragment_book_score")
        builder.put("bookId", fragment.bookId)
        // The callback keeps a reference to the fragment, so the refresh acts on this fragment's
        // view model.
        builder.callback(BookScoreRouteRefresh(fragment))
    }
}
