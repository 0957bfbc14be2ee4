/*
 * No-argument callback that asks the header group provider's host to refresh, always passing
 * false.
 */
package app.bookstore

import com.mileno.book.common.bookstore.store.provider.BookStoreHeaderGroupProvider

class StoreHeaderRefresher(private val provider: BookStoreHeaderGroupProvider) : () -> Unit {
    override fun invoke() {
        provider.host.refresh(false)
    }
}
