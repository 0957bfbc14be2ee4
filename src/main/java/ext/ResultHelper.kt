package ext

import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import viewext.getString

/** A string resource in the binding's context, in the call form the price rows use. */
object ResultHelper {
    fun getString(binding: ViewBinding, @StringRes id: Int): String = binding.getString(id)
}
