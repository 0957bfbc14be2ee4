/*
 * Holds a decimal number as text and applies arithmetic in place. Each operation rewrites text and
 * returns this, so calls can be chained. Every operation reads the value back from text, and
 * unparsable text counts as 0.0.
 */
package app.decimal

import util.formatDecimal
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/*
* 小数值设置
* */
class DecimalValue(string: String?, defaultValue: Double? = null) {
    /**
     * A null or unparsable string becomes defaultValue, or "0.0" without one.
     */
    var text = (string?.toDoubleOrNull() ?: defaultValue ?: 0.0).toString()
        private set

    /*小数乘法*/
    fun multiply(num: Double): DecimalValue {
        // Both factors go through their decimal string forms. So 0.1 times 3 gives 0.3, where
        // plain Double multiplication would give 0.30000000000000004.
        val list = mutableListOf(num, valueOrDefault())
        //小数精确乘法
        var big: BigDecimal = BigDecimal("1")
        list.forEach {
            big = big.multiply(BigDecimal(it.toString()))
        }
        text = big.toDouble().toString()
        return this
    }

    /*小数精确除法*/
    fun divide2(num: Double, roundingMode: RoundingMode): DecimalValue {
        // An unparsable text is treated as 0.0 before dividing.
        val value = text.toDoubleOrNull() ?: 0.0
        //除数为0时结果为0
        text = (if (num != 0.0) {
            // BigDecimal(Double) keeps the exact binary value. The quotient is then rounded to 16
            // significant digits with the given mode: 1 / 3 with HALF_UP gives 0.3333333333333333.
            BigDecimal(value).divide(BigDecimal(num), MathContext(MathContext.DECIMAL64.precision, roundingMode)).toDouble()
        } else {
            0.0
        }).toString()
        return this
    }

    /** divide2 for an Int or a Double divisor. */
    fun divide(num: Number, roundingMode: RoundingMode): DecimalValue = divide2(num.toDouble(), roundingMode)

    /** Rounds half up to x decimals: 24.5 with 0 gives "25". */
    fun scale(x: Int): DecimalValue {
        text = formatDecimal(valueOrDefault(), x, RoundingMode.HALF_UP)
        return this
    }

    val value: String get() = text

    fun toDouble(): Double = valueOrDefault()

    /*小数向下取整*/
    fun roundDown(x: Int): DecimalValue {
        text = formatDecimal(
            text.toDoubleOrNull() ?: 0.0,
            x,
            RoundingMode.DOWN
        )
        return this
    }


    /*小数取值*/
    fun valueOrDefault(num: Double = 0.0): Double {
        // The fallback num is used only when text does not parse.
        return text.toDoubleOrNull() ?: num
    }

}
