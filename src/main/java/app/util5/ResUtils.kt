package app.util5

import androidx.core.content.ContextCompat
import bp.DataStoreName
import app.ui.ActivityTracker
import r.StringResources

fun getColor(id: Int): Int {
    val top = ActivityTracker.instance.getTopActivity()
    // The top activity's context is used when one exists, otherwise the application context.
    return ContextCompat.getColor(top ?: DataStoreName.appContext, id)
}

fun getString(id: Int): String {
    return StringResources.getString(id)
}
