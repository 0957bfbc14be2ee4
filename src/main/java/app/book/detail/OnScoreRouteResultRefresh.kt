package app.book.detail

import app.router3.RouteResult

/**
 * Refreshes the book's data when the score page returns a result.
 */
internal class OnScoreRouteResultRefresh(
    private val fragment: BookDetailFragment,
) : Function1<RouteResult, Unit> {
    override fun invoke(routeResult: RouteResult) {
        // A result without extras counts as no change, so nothing refreshes.
        if (routeResult.hasExtras()) {
            fragment.viewModel.refreshPostList(fragment.bookId)
        }
    }
}
