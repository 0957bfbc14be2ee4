package dimen

import util.DensityUtils

/** This many dp in whole pixels: 12f.dp2px(). */
fun Float.dp2px(): Int = DensityUtils.dp2px(this)
