/*
 * Click handler that reads the current value text from the binding and starts a CoroutineDelays
 * job with it as id and the book's group name, possibly null.
 */
package app.bookstore.ui

import app.bookstore.data.*
import android.widget.RelativeLayout
import app.bookshelf.BookShelfData
import app.ui.binding.IconStatsBinding

class SubmitTextClickAction(val view: IconStatsBinding, val book: BookShelfData) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        val id = view.valueText.text.toString()
        CoroutineDelays.create(id,book.groupInfo?.name).start()
    }
}
