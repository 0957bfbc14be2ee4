package book.detail

import app.router3.RouteResult

/**
 * Route callback that applies the returned "inStore" flag to the collect button and then reloads
 * the book details.
 */
internal class InStoreResultHandler(private val fragment: FragmentBookDetail) : (RouteResult) -> Unit {
    override fun invoke(routeResult: RouteResult) {
        fragment.setCollectState(routeResult.getBoolean("inStore"))
        fragment.loadBookDetail()
    }
}
