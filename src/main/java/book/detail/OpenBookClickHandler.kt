/*
 * Image click callback that opens a SendGiftDialog for the fragment's current book id.
 */
package book.detail

import android.widget.ImageView
import app.listeners.SendGiftDialog
import kotlin.jvm.internal.Lambda

class OpenBookClickHandler(fragment: BookDetailFragment) : Lambda<Unit>(1), (ImageView) -> Unit {
    val fragment: BookDetailFragment = fragment

    override fun invoke(view: ImageView) {
        val bookId = fragment.getBookId()
        val dialog = SendGiftDialog(bookId)
        // requireActivity throws if the fragment is not attached, so this click must only arrive
        // while it is.
        val activity = fragment.requireActivity()
        dialog.show(activity, null)
    }
}
