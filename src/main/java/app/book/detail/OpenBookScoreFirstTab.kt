package app.book.detail

import android.content.Context
import app.router3.Request
import java.lang.ref.WeakReference

/**
 * Opens the score page of the current book on tab index 1.
 */
internal class OpenBookScoreFirstTab(
    private val fragment: BookDetailFragment,
) : Function0<Unit> {
    override fun invoke() {
        Request.RequestBuilder().apply {
            // The activity is held only weakly, so the pending request does not keep it reachable.
            contextRef = WeakReference<Context>(fragment.requireActivity())
            setUri("/app/fragment_book_score")
            putStringExtra("bookId", fragment.bookId)
            // Tab index 1 goes with the extras; bookId goes through putStringExtra.
            extras.putExtra("index", 1)
            startForResult(OnScoreRouteResultRefresh(fragment))
        }
    }
}
