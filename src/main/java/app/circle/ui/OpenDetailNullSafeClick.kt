/*
 * Opens book detail for the topic id; through the safe call, a null topicInfo gives a null id.
 */
package app.circle.ui

import android.widget.TextView
import app.book.say.ObbeFenItem

class OpenDetailNullSafeClick(
    private val item: ObbeFenItem
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        item.topicInfo?.id.bookDetail().navigate()
    }
}
