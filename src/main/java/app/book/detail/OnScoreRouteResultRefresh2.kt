package app.book.detail

import app.router3.RouteResult

/**
 * Refreshes the book's data when the score page returns a result.
 */
internal class OnScoreRouteResultRefresh2(
    private val fragment: BookDetailFragment,
) : Function1<RouteResult, Unit> {
    override fun invoke(routeResult: RouteResult) {
        // Without extras nothing changed on the score page, so no refresh.
        if (routeResult.hasExtras()) {
            fragment.viewModel.refreshPostList(fragment.bookId)
        }
    }
}
