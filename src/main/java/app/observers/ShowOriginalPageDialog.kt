/*
 * Text click handler that shows a confirm dialog with the book's URL and warning text; confirming
 * opens the original page, and cancelling retries loading.
 */
package app.observers

import com.mileno.book.R
import android.widget.TextView
import app.widget.DialogHelper

class ShowOriginalPageDialog(val owner:ReaderMenuController):(TextView)->Unit {
    override fun invoke(it:TextView) {
        // The content joins the book_url string, the raw URL, then book_url_alert and
        // novel_url_msg, in that order.
        DialogHelper.showConfirmDialogFragment(
            owner.reader,
            content = owner.reader.getString(R.string.book_url) + owner.bookState.url + owner.reader.getString(R.string.book_url_alert) + owner.reader.getString(
                R.string.novel_url_msg
            ),
            confirmText = "查看原网页",
            onCancel = RetryLoadAction(owner),
            onConfirm = OpenOriginalPageAction(owner)
        )
    }
}
