/*
 * Lets a row provider create its view holder from a view binding class by reflection, without a
 * layout id, and passes each bind call on to convert along with the binding.
 */
package bindingadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import adapter.CommonViewHolder
import adapter.ViewItemProvider

/**
 * A row provider whose row binding is the one it is registered with
 * (`MultiTypeAdapter.register(provider, binding, item)`); [convert] fills each row.
 */
abstract class BaseBindingAdapter : ViewItemProvider<Any>() {

    abstract fun convert(viewBinding: ViewBinding, item: Any, position: Int)

    override fun getLayoutId(): Int = 0

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): CommonViewHolder {
        // Needs bindingClass to be set, or !! throws. getMethod finds a static
        // inflate(LayoutInflater, ViewGroup, boolean) like the one each binding class here
        // declares.
        val inflate = bindingClass!!.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.javaPrimitiveType)
        return BindingHolder(inflate.invoke(null, layoutInflater, parent, false) as ViewBinding)
            .also { it.inflater = layoutInflater }
    }

    /**
     * The cast holds for holders made by createViewHolder above.
     */
    override fun bind(holder: CommonViewHolder, data: Any, position: Int) =
        convert((holder as BindingHolder<*>).binding, data, position)
}
