/*
 * Click handler that opens the book search screen with channel "1" and the view model's
 * lastChapterName as the keyword.
 */
package book.detail

import android.widget.TextView
import core.AppContext as AppContextHolder
import router.Router
import java.lang.ref.WeakReference

internal class BookSearchClick(private val fragment: FragmentBookDetail) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val builder = Router.RouteBuilder()
        // The application context is used rather than the activity, so the weak reference stays
        // valid even after the fragment is gone.
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/app/book_search")
        builder.put("channel", "1")
        builder.put(
            "keyword",
            fragment.viewModel.lastChapterName
        )
        builder.navigate()
    }
}
