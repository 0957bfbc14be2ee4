/*
 * Forwards a text click to the holder's avatar, so tapping the text runs the avatar's click
 * listener.
 */
package app.circle.ui

import android.widget.TextView
import app.ui.binding.ProfileHeaderBinding4

class ForwardClickTarget(
    private val holder: ProfileHeaderBinding4,
) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        holder.avatar.callOnClick()
    }
}
