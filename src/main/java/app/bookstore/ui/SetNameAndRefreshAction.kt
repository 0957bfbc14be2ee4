/*
 * Name callback that writes the new name into the binding's value text, then reloads the wall
 * provider's books with false.
 */
package app.bookstore.ui

import com.mileno.book.common.bookstore.store.provider.BookStoreWallProvider
import app.ui.binding.IconStatsBinding

class SetNameAndRefreshAction(val view: IconStatsBinding,  val provider: BookStoreWallProvider) : (String) -> Unit {
    override fun invoke(name: String) {
        view.valueText.text = name
        provider.config.loadBooks(false)
    }
}
