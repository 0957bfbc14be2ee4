/*
 * Parameterless callback that reloads the header group provider's books by calling its config's
 * loadBooks with false.
 */
package app.bookstore.ui

import com.mileno.book.common.bookstore.store.provider.BookStoreHeaderGroupProvider

class HeaderRefreshAction(val provider: BookStoreHeaderGroupProvider) : () -> Unit {
    override fun invoke() {
        provider.config.loadBooks(false)
    }
}
