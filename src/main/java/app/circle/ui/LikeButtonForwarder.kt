/*
 * Forwards a text click to the holder's avatar by calling its click listener.
 */
package app.circle.ui

import android.widget.TextView
import app.ui.binding.BookDetailBinding2

class LikeButtonForwarder(
    private val holder: BookDetailBinding2
) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        holder.avatar.callOnClick()
    }
}
