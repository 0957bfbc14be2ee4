package util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The list and number helpers the screens call: counts and midou amounts are shown whole, with
 * a comma between thousands (1234567 gives "1,234,567"), so a balance loses no digit.
 */
object CollectionUtil {
    @JvmStatic
    fun <T> asList(vararg items: T): List<T> = items.toList()

    @JvmStatic
    fun formatNumber(value: Number): String =
        DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US)).format(value)

    @JvmStatic
    fun format(value: Number): String = formatNumber(value)
}
