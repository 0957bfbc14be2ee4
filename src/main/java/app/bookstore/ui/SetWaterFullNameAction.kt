/*
 * Rename callback that writes the new name into text4, then reloads the waterfall group provider's
 * books with false; WaterFullImageClickAction installs it as the dialog's onConfirmRename.
 */
package app.bookstore.ui

import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullGroupProvider
import app.ui.binding.PostActionBinding

class SetWaterFullNameAction(val view: PostActionBinding,  val provider: BookStoreWaterFullGroupProvider) : (String) -> Unit {
    override fun invoke(name: String) {
        view.text4.text = name
        provider.config.loadBooks(false)
    }
}
