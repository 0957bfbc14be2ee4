package app.book.detail

import app.router3.RouteResult

/**
 * Refreshes the book's data when the score page returns a result.
 */
internal class OnScoreRouteResultRefresh3(
    private val fragment: BookDetailFragment,
) : Function1<RouteResult, Unit> {
    override fun invoke(routeResult: RouteResult) {
        // Posts are refreshed only when the score page returned extras.
        if (routeResult.hasExtras()) {
            fragment.viewModel.refreshPostList(fragment.bookId)
        }
    }
}
