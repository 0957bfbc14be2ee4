/*
 * Makes a tap on the name text act as a tap on the avatar image.
 */
package userview

import android.widget.TextView
import app.ui.binding.AvatarInfoBinding2

class UserNameClickListener(
    private val holder: AvatarInfoBinding2
) : (TextView) -> Unit {
    override fun invoke(subTitle: TextView) {
        holder.avatarImage.callOnClick()
    }
}
