package views

import android.widget.TextView
import uikit.ClickUtils

/** Makes the links in a post's text open when tapped (ClickUtils.enableLinks). */
fun TextView.setTextLink() = ClickUtils.enableLinks(this)
