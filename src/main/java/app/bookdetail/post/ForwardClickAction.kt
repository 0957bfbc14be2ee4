/*
 * Forwards a TextView tap to holder.avatar through callOnClick, so both views share the avatar's
 * click handling.
 */
package app.bookdetail.post

import android.widget.TextView
import app.ui.binding.ProfileHeaderBinding

internal class ForwardClickAction(private val holder: ProfileHeaderBinding) :
    (TextView) -> Unit {

    override fun invoke(click: TextView) {
        holder.avatar.callOnClick()
    }

}
