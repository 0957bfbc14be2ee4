package app.book.detail

import app.router2.RouteNavigator

/**
 * Opens the book's page through RouteNavigator on tab index 1.
 */
internal class OpenDownloadRouteIndex1(
    private val fragment: BookDetailFragment,
) : Function0<Unit> {
    override fun invoke() {
        val route = RouteNavigator.bookDashangFragment(fragment.bookId)
        // When postcard is null the index is skipped, but navigation still happens.
        route.postcard?.withInt("index", 1)
        route.navigate()
    }
}
