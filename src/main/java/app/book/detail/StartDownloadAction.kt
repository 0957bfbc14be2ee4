/*
 * Navigates to the route RouteNavigator.bookDashangFragment builds for the current bookId, adding
 * no tab index.
 */
package app.book.detail

import app.router2.RouteNavigator

/**
 * Opens the book's page through RouteNavigator.
 */
internal class StartDownloadAction(
    private val fragment: BookDetailFragment,
) : Function0<Unit> {
    override fun invoke() {
        val route = RouteNavigator.bookDashangFragment(fragment.bookId)
        route.navigate()
    }
}
