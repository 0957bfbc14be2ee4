/*
 * Forwards a text view click to the holder's avatarImage by triggering its click listener.
 */
package app.bookdetail.post

import android.widget.TextView
import app.ui.binding.UserProfileBinding2

class RecommendClickHandler(
    private val holder: UserProfileBinding2
) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        holder.avatarImage.callOnClick()
    }
}
