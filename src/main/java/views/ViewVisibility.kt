package views

import android.view.View

/** The shelf rows' visibility helpers: VISIBLE, GONE, or one of the two by a flag. */
fun showView(view: View) {
    view.visibility = View.VISIBLE
}

fun hideView(view: View) {
    view.visibility = View.GONE
}

fun setVisibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
