/*
 * Parameterless callback that reloads the waterfall group provider's books by calling its config's
 * loadBooks with false, for example after a dialog closes.
 */
package app.bookstore.ui

import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullGroupProvider

class RefreshWaterFullAction(val provider: BookStoreWaterFullGroupProvider) : () -> Unit {
    override fun invoke() {
        provider.config.loadBooks(false)
    }
}
