/*
 * Forwards a text view click to the header's avatar image, running whatever click listener it
 * holds.
 */
package app.circle.ui

import android.widget.TextView
import app.ui.binding.FindDetailHeaderBinding

class ClickForwarder(
    private val holder: FindDetailHeaderBinding,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        holder.avatarImage.callOnClick()
    }
}
