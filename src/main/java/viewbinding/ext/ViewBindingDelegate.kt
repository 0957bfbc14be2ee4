package viewbinding.ext

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * A fragment's view binding of type [VB], inflated on first read with the fragment's layout inflater.
 */
inline fun <reified VB : ViewBinding> Fragment.viewBinding(
    bindingClass: KClass<VB> = VB::class,
    noinline factory: () -> LayoutInflater = { layoutInflater }
): Lazy<VB> = ViewBindingLazy(bindingClass, factory)
