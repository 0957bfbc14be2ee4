/*
 * Uses the same navigation as StartDownloadAction: it builds the bookDashangFragment route for the
 * current bookId and adds nothing to it.
 */
package app.book.detail

import app.router2.RouteNavigator

/**
 * Opens the book's page through RouteNavigator.
 */
internal class StartDownloadAction2(
    private val fragment: BookDetailFragment,
) : Function0<Unit> {
    override fun invoke() {
        val route = RouteNavigator.bookDashangFragment(fragment.bookId)
        route.navigate()
    }
}
