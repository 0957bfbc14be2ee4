package ui.vip

import android.view.View
import app.fragment.StatefulFragment
import text.convertText

/** The buy button: each tap runs [action]. */
internal fun View.elevatedPayAction(action: () -> Unit) = setOnClickListener { action() }

/** The page's error state, with its retry. */
internal fun StatefulFragment.showErrorTip() = showError()

/** A literal text of the page in the reader's chosen script. */
internal fun String.formatText() = convertText(this)
