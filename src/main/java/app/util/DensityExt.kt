package app.util

import util.DensityUtils

/** This many dp in whole pixels, as DensityUtils converts it. */
val Float.dp: Int get() = DensityUtils.dp(this)

val Int.dp: Int get() = DensityUtils.dp(toFloat())

fun Float.toPx(): Int = DensityUtils.dp(this)
