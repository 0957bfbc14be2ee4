/*
 * Relays a TextView tap to the CardItemBinding3 avatar, so both share its click handling.
 */
package app.usercenter.listener

import android.widget.TextView
import app.ui.binding.CardItemBinding3

class TextViewClickRelay(
    private val binding: CardItemBinding3,
) : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        binding.avatarImage.callOnClick()
    }
}
