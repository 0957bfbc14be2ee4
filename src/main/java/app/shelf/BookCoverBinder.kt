/*
 * Binds one cover slot from a possibly null book. A non-null book shows its cover URL with a
 * placeholder, and shows the new badge only when its book info is flagged new. A null book hides
 * both views with INVISIBLE rather than GONE, so the slot keeps its space in the layout.
 */
package app.shelf

import app.bookstore.data.*
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.bookstore.data.BookItem
import app.ui.util.loadUrlWithPlaceholder

internal object BookCoverBinder : (ImageView, TextView, BookItem?) -> Unit {

    override fun invoke(cover: ImageView, newLabel: TextView, book: BookItem?) {
        book?.also {
            cover.visibility = View.VISIBLE
            cover.loadUrlWithPlaceholder(it.bookInfo()?.coverUrl())
            // A null bookInfo fails the == true check, so the badge is hidden.
            newLabel.visibility = if (it.bookInfo()?.isNew == true) View.VISIBLE else View.INVISIBLE
        } ?: run {
            cover.visibility = View.INVISIBLE
            newLabel.visibility = View.INVISIBLE
        }
    }
}
