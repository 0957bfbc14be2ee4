/*
 * Forwards a tap on the title text to the avatar image's click listener, if one is set.
 */
package userview

import android.widget.TextView
import app.ui.binding.CircleAvatarItemBinding

class UserTitleClickListener(
    private val holder: CircleAvatarItemBinding
) : (TextView) -> Unit {
    override fun invoke(subTitle: TextView) {
        holder.avatarImage.callOnClick()
    }
}
