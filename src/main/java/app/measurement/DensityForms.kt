package app.measurement

import util.DensityUtils

/** dp in whole pixels, in the forms the pages import from here: 12.dp2px(), dpToPx(28). */
fun Int.dp2px(): Int = DensityUtils.dp2px(toFloat())

fun dpToPx(dp: Int): Int = DensityUtils.dp2px(dp.toFloat())
