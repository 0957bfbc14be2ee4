package ui.click

import app.bookstore.ui.HomeTabFragment
import app.bookstore.ui.RouteResultHandler
import app.popup.SelectListener
import app.router3.Request.RequestBuilder
import bookstore.viewmodel.DisplayTypeViewModel
import com.mileno.book.common.usercenter.StartUtils
import java.lang.ref.WeakReference

/**
 * The shelf tab's menu (DispatchClickListener2 case 8), in its order, as the menu's own callback
 * (app.bookdetail.post.CallbackAdapter.onOptionSelected) takes it: the downloads page, a switch between the two
 * layouts (stored at once, then posted to the shelf, which observes it), and the shelf's display settings, whose
 * result the home tab reads back (RouteResultHandler).
 */
class HomeMenuSelectListener(private val fragment: HomeTabFragment, private val viewModel: DisplayTypeViewModel) : SelectListener {
    override fun onSelect(which: Int, whichStr: String) {
        when (which) {
            0 -> StartUtils.startDownload(fragment.requireContext())
            1 -> viewModel.displayType.value?.let {
                if (it.isTypeOne()) it.setTypeTwo(true) else it.setTypeOne(true)
                viewModel.displayType.postValue(it)
            }
            else -> RequestBuilder().apply { contextRef = WeakReference(fragment.requireActivity()) }
                .setUri("/app/fragment_bookstore_config").startForResult(RouteResultHandler(fragment))
        }
    }
}
