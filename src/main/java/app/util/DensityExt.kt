package app.util

import util.DensityUtils

/** This many dp in whole pixels, as DensityUtils converts it. */
val Float.dp: Int get() = DensityUtils.dp(this)

val Int.dp: Int get() = DensityUtils.dp(toFloat())

fun Float.toPx(): Int = DensityUtils.dp(this)

/** The same conversion under the names other pages import: dpToPx(12f), dpToPx(12), dp2px(15f), 15f.dp2px(). */
fun dpToPx(dp: Float): Int = DensityUtils.dp2px(dp)

fun dpToPx(dp: Int): Int = DensityUtils.dp2px(dp.toFloat())

fun dp2px(dp: Float): Int = DensityUtils.dp2px(dp)

@JvmName("floatDp2px")
fun Float.dp2px(): Int = DensityUtils.dp2px(this)
