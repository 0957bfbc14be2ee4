/*
 * Resolves color resources to ARGB ints through ContextCompat, using the context of a view, a
 * fragment or a binding's root.
 */
package viewbinding.ext

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

@ColorInt
fun View.viewColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(context, resId)
}

@ColorInt
fun Fragment.fragmentColor(@ColorRes resId: Int): Int {
    val context = this.context
    // A fragment with no context yields 0, which is fully transparent, instead of throwing.
    return if (context == null) 0 else ContextCompat.getColor(context, resId)
}

@ColorInt
fun ViewBinding.bindingColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(getContext(), resId)
}
