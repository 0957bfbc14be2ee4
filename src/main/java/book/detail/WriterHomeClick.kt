package book.detail

import android.widget.TextView
import androidx.constraintlayout.core.state.i_2
import core.AppContext as AppContextHolder
import router.Router
import java.lang.ref.WeakReference

/**
 * Opens the writer home page for the author of the currently loaded book.
 */
internal class WriterHomeClick(private val fragment: FragmentBookDetail) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // This is null until the book detail has loaded, and it is passed on unchanged.
        val authorName = fragment.viewModel.bookState.value?.bookDetail?.bookInfo?.author
        val builder = Router.RouteBuilder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        i_2.a(builder, "/app/fragment_writer_home_page", "author", authorName)
    }
}
