/*
 * After a successful route result, reloads the display type stored in CacheStores.homeV1 and posts
 * it to the host's shared view model.
 */
package app.bookstore.ui

import app.cache3.CacheStores
import app.bookstore.data.BookStoreDisplayType
import app.router3.RouteResult

class RouteResultHandler(private val host: HomeTabFragment) : Function1<RouteResult, Unit> {
    override fun invoke(routeResult: RouteResult) {
        if (routeResult.isSuccess()) {
            host.apply {
                viewModel.run {
                    // Falls back to a default BookStoreDisplayType when the key is absent or
                    // getObject returns null. postValue lets this run off the main thread.
                    val display = CacheStores.homeV1.let { storage ->
                        if (!storage.contains2("KEY_DISPLAY_TYPE_displaytype")) BookStoreDisplayType()
                        else storage.getObject("KEY_DISPLAY_TYPE_displaytype", BookStoreDisplayType::class.java)
                            ?: run { BookStoreDisplayType() }
                    }
                    displayType.postValue(display)
                }
            }

        }//if
    } //invoke
}
