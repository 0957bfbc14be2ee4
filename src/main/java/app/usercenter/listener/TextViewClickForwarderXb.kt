/*
 * Makes a TextView tap act as a tap on the ClickableBinding avatar image via callOnClick.
 */
package app.usercenter.listener

import android.widget.TextView
import viewbinding.ClickableBinding

class TextViewClickForwarderXb(
    private val binding: ClickableBinding,
) : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        binding.avatarImage.callOnClick()
    }
}
