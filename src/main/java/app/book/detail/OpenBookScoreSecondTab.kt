/*
 * Opens the score route for the current book on tab index 2, holding the activity through a
 * WeakReference. On return, OnScoreRouteResultRefresh2 refreshes the post list if the result has
 * extras.
 */
package app.book.detail

import android.content.Context
import app.router3.Request
import java.lang.ref.WeakReference

/**
 * Opens the score page of the current book on tab index 2.
 */
internal class OpenBookScoreSecondTab(
    private val fragment: BookDetailFragment,
) : Function0<Unit> {
    override fun invoke() {
        Request.RequestBuilder().apply {
            contextRef = WeakReference<Context>(fragment.requireActivity())
            setUri("/app/fragment_book_score")
            putStringExtra("bookId", fragment.bookId)
            extras.putExtra("index", 2)
            startForResult(OnScoreRouteResultRefresh2(fragment))
        }
    }
}
