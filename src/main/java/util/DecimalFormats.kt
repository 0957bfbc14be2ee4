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

/** A formatted number with a dot separator and no trailing zeros: "12,50" gives "12.5", "3.00" gives "3". */
fun normalizeNumberText(text: String): String {
    val number = text.replace(',', '.')
    return if (number.contains('.')) number.trimEnd('0').trimEnd('.') else number
}

/** A whole number with grouped thousands, as the level page shows chapter counts: 1000000 gives "1,000,000". */
fun Int.format(): String = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US)).format(this)
