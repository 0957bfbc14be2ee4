/*
 * Forwards a TextView tap to holder.avatarImage via callOnClick, reusing the avatar's click
 * listener.
 */
package app.bookfind.recommend2

import app.ui.binding.FollowCardBinding
import android.widget.TextView

internal class ForwardClickAction(private val holder: FollowCardBinding) :
    (TextView) -> Unit {

    override fun invoke(click: TextView) {
        holder.avatarImage.callOnClick()
    }

}
