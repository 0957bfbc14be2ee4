package app.view

import android.view.View
import androidx.annotation.StringRes

/** A string resource, read through the view's context. */
fun View.getString(@StringRes id: Int): String = context.getString(id)
