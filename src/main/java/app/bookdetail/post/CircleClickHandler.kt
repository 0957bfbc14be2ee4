/*
 * Forwards a text view click to the holder's avatar by triggering its click listener.
 */
package app.bookdetail.post

import android.widget.TextView
import app.ui.binding.UserProfileBinding

class CircleClickHandler(
    private val holder: UserProfileBinding
) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        holder.avatar.callOnClick()
    }
}
