/*
 * Parameterless callback that reloads the wall provider's books by calling its config's loadBooks
 * with false.
 */
package app.bookstore.ui

import com.mileno.book.common.bookstore.store.provider.BookStoreWallProvider

class RefreshWallAction(val provider: BookStoreWallProvider) : () -> Unit {
    override fun invoke() {
        provider.config.loadBooks(false)
    }
}
