/*
 * Wires the shelf button of the web-more dialog and sets its label from whether the current book
 * is already stored. The label is chosen only once, at setup.
 */
package ui.click

import app.binding.BookWebMoreBinding
import app.cache3.CacheWebBookStore
import app.dialog.DialogActionClickListener
import app.dialog.ViewBindingDialogFragment
import com.frame.reader.dialog.BookWebMoreDialog
import com.frame.reader.manager.BookManager

class ShelfToggleInitializer(
    val dialog: BookWebMoreDialog
) : Function2<BookWebMoreBinding, ViewBindingDialogFragment<*>, Unit> {

    override fun invoke(binding: BookWebMoreBinding, dialog: ViewBindingDialogFragment<*>) {
        // The parameter dialog shadows the field, so `dialog` here is the fragment and
        // `this.dialog` is the BookWebMoreDialog.
        binding.shelfButton.setOnClickListener(
            DialogActionClickListener(
                dialog,
                this.dialog,
                3
            )
        )

        // A stored book id gets the remove label; any other id, including one not yet stored, gets
        // the add label.
        if (CacheWebBookStore.hasBookInStore(BookManager.getBookId())) {
            binding.shelfButton.setText("从全网书架移除")
        } else {
            binding.shelfButton.setText("添加到全网书架")
        }
    }
}
