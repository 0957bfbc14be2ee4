package extensions

import util.DensityUtils

/** This many dp in whole pixels (the writer pages' tab padding). */
fun Int.roundInt(): Int = DensityUtils.dp(toFloat())
