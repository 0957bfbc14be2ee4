/*
 * Route callback that runs only when the result carries an "item" extra. It stores that extra as
 * the fragment's bookDetail, adds the book to the shelf under bookId, and restarts loading.
 */
package app.drarator

import com.frame.reader.manager.BookManager as ReaderManager
import app.router3.RouteResult

class ItemRouteHandler(private val fragment: BookMuluFragment) : (RouteResult) -> Unit {
    override fun invoke(routeResult: RouteResult) {
        if (!routeResult.hasExtra("item")) return
        fragment.bookDetail = routeResult.intent?.getParcelableExtra("item")
        ReaderManager.getInstance().addToShelf(fragment.bookId, fragment.bookDetail)
        fragment.startLoading()
    }
}
