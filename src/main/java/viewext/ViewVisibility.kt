package viewext

import android.view.View
import app.util2.ViewUtils

/** The visibility helpers as extensions, in the package the score and invite pages import. */
fun View?.showView() = ViewUtils.showView(this)

fun View?.hideView() = ViewUtils.hideView(this)

fun View?.invisibleView() = ViewUtils.invisibleView(this)
