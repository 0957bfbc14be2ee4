/*
 * Handles a tap on a text view by showing a SendGiftDialog for the book's id in the activity that
 * hosts the provider's fragment.
 */
package app.author.score

import android.widget.TextView
import app.listeners.SendGiftDialog
import book.detail2.BookDetailData
import com.mileno.book.common.usercenter.author.provider.WriterItemBookProvider

class BookScoreClick(
    private val book: BookDetailData,
    private val provider: WriterItemBookProvider,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        val dialog = SendGiftDialog(book.bookId)
        // requireActivity throws if the fragment is not attached to an activity at tap time.
        dialog.show(provider.fragment.requireActivity(), null)
    }
}
