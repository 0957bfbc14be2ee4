package views

import android.view.View
import app.util2.ViewUtils

/** The shelf rows' visibility helpers, in the top-level form they import: app.util2.ViewUtils' (off the main thread they post). */
fun showView(view: View) = ViewUtils.showView(view)

fun hideView(view: View) = ViewUtils.hideView(view)

fun setVisibleOrGone(view: View, visible: Boolean) = ViewUtils.setVisibleOrGone(view, visible)
