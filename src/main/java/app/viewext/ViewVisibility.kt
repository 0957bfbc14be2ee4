package app.viewext

import android.view.View
import app.util2.ViewUtils

/** The reward pages' visibility helpers, in the top-level form they import: app.util2.ViewUtils'. */
fun showView(view: View) = ViewUtils.showView(view)

fun hideView(view: View) = ViewUtils.hideView(view)

fun invisibleView(view: View) = ViewUtils.invisibleView(view)
