/*
 * Forwards a tap on a TextView to binding.avatar's own click listener through callOnClick.
 */
package app.ui.items

import android.widget.TextView
import app.ui.binding.UserProfileBinding5

class ClickSecondaryView(private val binding: UserProfileBinding5) : (TextView) -> Unit {

    //点击整个icon
    override fun invoke(p1: TextView) {
        binding.avatar.callOnClick()
    }
}
