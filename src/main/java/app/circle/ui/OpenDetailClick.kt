/*
 * Text view click handler that opens book detail for the item's topic id.
 */
package app.circle.ui

import android.widget.TextView
import app.book.say.ObbeFenItem

class OpenDetailClick(
    private val item: ObbeFenItem
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        item.topicInfo.id.bookDetail().navigate()
    }
}
