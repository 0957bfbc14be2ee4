package util

import android.content.Context
import androidx.core.content.ContextCompat
import com.mileno.book.R

/** The app's theme colours for views built in code: the page background and the secondary text. */
object AppContextUtils {
    fun getThemeMainColor(context: Context) = ContextCompat.getColor(context, R.color.common_bg)

    fun getThemeSecondTextColor(context: Context) = ContextCompat.getColor(context, R.color.color_99)
}
