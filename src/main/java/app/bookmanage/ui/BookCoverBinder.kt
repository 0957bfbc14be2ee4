/*
 * Binds one cover slot: with data it shows the image, loads the book's cover URL with a
 * placeholder and shows the badge text only for unread new content; with null both views are
 * hidden.
 */
package app.bookmanage.ui

import android.widget.ImageView
import android.widget.TextView
import app.bookshelf.BookShelfData
import app.imageext.loadUrlWithPlaceholder
import app.util2.ViewUtils

object BookCoverBinder : (ImageView, TextView, BookShelfData?)  -> Unit {

    override fun invoke(iv: ImageView, tv: TextView, cover: BookShelfData?) {
        if (cover != null) {
            ViewUtils.showView(iv)
            iv.loadUrlWithPlaceholder(cover.getBookInfo()?.cover)
            // Comparing with true turns missing book info into false, so the badge stays hidden.
            ViewUtils.setVisibleOrInvisible(tv, cover.getBookInfo()?.hasUnreadNew() == true)
        } else {
            ViewUtils.invisibleView(iv)
            ViewUtils.invisibleView(tv)
        }
    }
}
