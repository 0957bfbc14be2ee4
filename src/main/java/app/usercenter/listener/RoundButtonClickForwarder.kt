/*
 * Relays a RoundButton tap to the card's avatar image; callOnClick does nothing when the avatar
 * has no listener.
 */
package app.usercenter.listener

import com.dorvilin.ui.textview.RoundButton
import app.ui.binding.CardItemBinding3

class RoundButtonClickForwarder(
    private val binding: CardItemBinding3,
) : Function1<RoundButton, Unit> {
    override fun invoke(p1: RoundButton) {
        binding.avatarImage.callOnClick()
    }
}
