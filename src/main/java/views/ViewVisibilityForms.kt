package views

import android.view.View
import app.util2.ViewUtils

/** The extension forms of the visibility helpers, as the message and chapter lists call them. */
fun View?.showView() = ViewUtils.showView(this)

fun View?.hideView() = ViewUtils.hideView(this)

fun View?.invisibleView() = ViewUtils.invisibleView(this)
