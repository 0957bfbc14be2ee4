/*
 * No-argument callback that refreshes the wall provider's host, always passing false.
 */
package app.bookstore

import com.mileno.book.common.bookstore.store.provider.BookStoreWallProvider

class WallRefresher(
    private val provider: BookStoreWallProvider
) : () -> Unit {

    override fun invoke() {
        provider.host.refresh(false)
    }
}
