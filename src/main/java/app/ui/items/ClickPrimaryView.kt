/*
 * Forwards a tap on a TextView to binding.avatarImage's own click listener through callOnClick.
 */
package app.ui.items

import android.widget.TextView
import app.ui.binding.BookDetailCardBinding

class ClickPrimaryView(private val binding: BookDetailCardBinding) : (TextView) -> Unit {

    //点击整个icon
    override fun invoke(p1: TextView) {
        binding.avatarImage.callOnClick()
    }
}
