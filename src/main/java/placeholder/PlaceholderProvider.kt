package placeholder

import adapter.BindingHolder
import app.ui.binding.PlaceholderBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider

/** A blank row (placeholderlayout) that keeps room in a list; it shows nothing of its own. */
class PlaceholderProvider : ItemViewBindingProvider<PlaceholderBinding, Any>() {
    class PlaceholderItem

    override fun bindItem(holder: BindingHolder<PlaceholderBinding>, binding: PlaceholderBinding, data: Any, position: Int) = Unit
}
