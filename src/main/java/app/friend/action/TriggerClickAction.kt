/*
 * Makes a text click act like an avatar click by calling callOnClick on the binding's avatar, so
 * the avatar's listener handles both.
 */
package app.friend.action

import android.widget.TextView
import app.ui.binding.FollowUserItemBinding

class TriggerClickAction(private val binding: FollowUserItemBinding) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        binding.avatar.callOnClick()
    }
}
