package app.binding

import android.content.Context
import androidx.viewbinding.ViewBinding

/** What the list rows read off their bindings: the context their views were inflated in. */
object BindingUtils {
    fun getContext(binding: ViewBinding): Context = binding.root.context
}
