/*
 * Route callback that reloads the post list for the fragment's book only when the route reports
 * success; any other result changes nothing.
 */
package book.detail

import app.router3.RouteResult

internal class BookScoreRouteRefresh2(private val fragment: FragmentBookDetail) : (RouteResult) -> Unit {
    override fun invoke(routeResult: RouteResult) {
        if (routeResult.isSuccess) {
            fragment.viewModel.refreshPostList(fragment.bookId)
        }
    }
}
