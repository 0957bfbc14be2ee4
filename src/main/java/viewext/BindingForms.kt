package viewext

import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

/** A string from the resources of the view the binding holds. */
fun ViewBinding.getString(@StringRes id: Int): String = root.context.getString(id)
