package color

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colours the text with the colour resource [res], as the rank rows call it. */
fun TextView.applyColor(@ColorRes res: Int) = setTextColor(ContextCompat.getColor(context, res))
