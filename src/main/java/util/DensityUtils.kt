package util

import android.content.res.Resources

/**
 * Converts dp to whole pixels with the screen's density, rounding to the nearest pixel.
 * Each name the callers use does the same conversion.
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dp2(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dip2px(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun toPx(dp: Float): Int = dp2px(dp)
}

/** The extension form of the same conversion. */
fun Float.dpToPx(): Int = DensityUtils.dp2px(this)
