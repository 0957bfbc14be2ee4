package ext

import android.view.View
import viewext.ClickUtils

/** A click that acts at most once in ClickUtils' interval. */
fun View.onSingleClick(listener: View.OnClickListener) = ClickUtils.setOnSingleClick(this, listener)
