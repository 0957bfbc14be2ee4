/*
 * Click handler that opens the author's home page, with the author name from the loaded book state
 * as the "author" argument.
 */
package book.detail

import android.widget.TextView
import app.router2.RouteNavigator
import core.AppContext as AppContextHolder
import router.Router
import java.lang.ref.WeakReference

internal class WriterHomeClick(private val fragment: FragmentBookDetail) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // This is null when the book state or its info has not loaded, and it is passed on as is.
        val authorName = fragment.viewModel.bookState.value?.bookDetail?.bookInfo?.author
        val builder = Router.RouteBuilder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        RouteNavigator.open(builder, "/app/fragment_writer_home_page", "author", authorName)
    }
}
