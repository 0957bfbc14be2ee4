package c0

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils

/** The string resource of this id, in the app's language. */
fun stringRes(id: Int): String = StringUtils.getString(id)

/** The colour resource of this id, as a colour int. */
fun colorRes(id: Int): Int = ColorUtils.getColor(id)
