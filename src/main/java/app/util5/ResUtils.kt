package app.util5

import android.view.View
import androidx.core.content.ContextCompat
import core.AppContext
import app.ui.ActivityTracker

fun getColor(id: Int): Int {
    val top = ActivityTracker.activities.lastOrNull()
    // The top activity's context is used when one exists, otherwise the application context.
    return ContextCompat.getColor(top ?: AppContext.application, id)
}

fun getString(id: Int): String {
    return AppContext.application.getString(id)
}

/**
 * The lookups above for callers that name their holder, from Kotlin and Java alike.
 */
object ResUtils {
    @JvmStatic
    fun getString(id: Int): String = app.util5.getString(id)

    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String = AppContext.application.getString(id, *args)

    @JvmStatic
    fun getStringById(id: Int): String = app.util5.getString(id)

    @JvmStatic
    fun getString2(id: Int): String = app.util5.getString(id)

    @JvmStatic
    fun getStringArray(id: Int): Array<String> = AppContext.application.resources.getStringArray(id)

    @JvmStatic
    fun getColor(id: Int): Int = app.util5.getColor(id)

    @JvmStatic
    fun color(id: Int): Int = app.util5.getColor(id)

    /** A colour in the theme of the screen that shows [view]. */
    @JvmStatic
    fun colorOf(view: View, id: Int): Int = ContextCompat.getColor(view.context, id)

    /** A picked colour as the "#RRGGBB" text the reader styles store (alpha dropped). */
    @JvmStatic
    fun int2RgbString(color: Int): String = String.format("#%06X", color and 0xFFFFFF)
}
