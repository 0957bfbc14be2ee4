package app.reward2

import android.view.View
import app.ui.showSoftInput

/** Focuses the input and opens the soft keyboard for it once the page has laid out ([delay] ms). */
fun View.delayShowKeyboard(delay: Long = 300L) = showSoftInput(delay = delay)
