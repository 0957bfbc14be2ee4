package uikit

import android.view.View

/** The click helpers the book cards and post rows call: each view takes the listener it is given. */
object ClickUtils {
    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    @JvmStatic
    fun setTextClickListener(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    /** The detail page's source lines: each takes the listener given (null: clickable, no action). */
    @JvmStatic
    fun setClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
}
