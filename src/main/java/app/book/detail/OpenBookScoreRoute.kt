package app.book.detail

import android.content.Context
import app.router3.Request
import java.lang.ref.WeakReference

/**
 * Opens the score input fragment for the current book.
 */
internal fun BookDetailFragment.bookScoreInput() {
    Request.RequestBuilder().apply {
        contextRef = WeakReference<Context>(requireActivity())
        setUri("/app/fragment_book_score")
        // No index extra is sent, unlike the tab openers; posts refresh only when extras return.
        putStringExtra("bookId", bookId)
        startForResult(OnScoreRouteResultRefresh3(this@bookScoreInput))
    }
}

/** The score input's opening, run once the login check passes. */
class OpenBookScoreRoute(private val fragment: BookDetailFragment) : () -> Unit {
    override fun invoke() = fragment.bookScoreInput()
}
