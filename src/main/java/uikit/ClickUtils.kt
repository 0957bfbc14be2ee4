package uikit

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

/** The click helpers the book cards and post rows call: each view takes the listener it is given. */
object ClickUtils {
    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    @JvmStatic
    fun setTextClickListener(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    /** Makes the links in a post's or comment's text open when tapped. */
    @JvmStatic
    fun enableLinks(view: TextView) {
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** The detail page's source lines: each takes the listener given (null: clickable, no action). */
    @JvmStatic
    fun setClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
}
