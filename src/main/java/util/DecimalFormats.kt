package util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Exactly fractionDigits decimals, no grouping, a dot as separator: 1234.5 with 2 and HALF_UP gives "1234.50". */
fun formatDecimal(value: Double?, fractionDigits: Int, roundingMode: RoundingMode): String {
    if (value == null) return ""
    val format = DecimalFormat("0", DecimalFormatSymbols(Locale.US))
    format.maximumFractionDigits = fractionDigits
    format.minimumFractionDigits = fractionDigits
    format.isGroupingUsed = false
    format.roundingMode = roundingMode
    return format.format(value)
}
