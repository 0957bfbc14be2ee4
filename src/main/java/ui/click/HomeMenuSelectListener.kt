package ui.click

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.popup.SelectListener
import app.router3.Request.RequestBuilder
import bookstore.viewmodel.DisplayTypeViewModel
import com.mileno.book.common.usercenter.RouteApi
import com.mileno.book.common.usercenter.StartUtils

/**
 * The shelf tab's menu (DispatchClickListener2 case 8), in its order: manage the shelf, switch between the
 * two layouts (stored at once, then posted to the shelf, which observes it), import local books.
 */
class HomeMenuSelectListener(private val fragment: Fragment, private val viewModel: DisplayTypeViewModel) : SelectListener {
    override fun onSelect(which: Int, whichStr: String) {
        when (which) {
            0 -> RequestBuilder(RouteApi.BOOK_STORE_FRAGMENT).start()
            1 -> viewModel.displayType.value?.let {
                if (it.isTypeOne()) it.setTypeTwo(true) else it.setTypeOne(true)
                (viewModel.displayType as MutableLiveData).postValue(it)
            }
            else -> StartUtils.startLocalFile(fragment.requireContext())
        }
    }
}
