package app.book.detail

import app.router3.RouteResult

/**
 * Applies the returned "inStore" flag to the collect state and reloads the page.
 */
internal class OnInStoreRouteResult(
    private val fragment: BookDetailFragment,
) : Function1<RouteResult, Unit> {
    override fun invoke(routeResult: RouteResult) {
        // The flag is applied and the page reloaded on every result, with or without extras.
        val inStore = routeResult.getBoolean("inStore")
        fragment.updateCollectState(inStore)
        fragment.loadData()
    }
}
