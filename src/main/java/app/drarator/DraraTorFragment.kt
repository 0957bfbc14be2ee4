/*
 * Runs the book mall tab. On lazy creation it wires a TabLayoutPager to the view pager and tab
 * layout, observes the screen view model's data, starts its load on the IO dispatcher, and sets up
 * the nav, search and ad entry points. Retry reruns the same load. The activity-scoped
 * DraraTorCounterViewModel holds shared state: while this fragment is resumed, firstCount decides
 * whether the home tab item shows its image or its normal tab layout, and taps on that image raise
 * secondCount. The resumed flag is set in onResume and cleared in onPause, and it keeps the image
 * hidden whenever the fragment is not resumed.
 */
package app.drarator

import com.mileno.book.R
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.mileno.book.common.home.ActivityHome
import com.mileno.book.common.home.HomeTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.wcy.common.widget.pager.TabLayoutPager
import app.ads.AdEmptyDataHandler
import app.ad.AdManager
import app.fragment.StatefulFragment as BaseFragment
import app.binding.DraraTorViewBinding
import app.drarator.viewmodel2.DraraTorCounterViewModel
import app.drarator.viewmodel2.DraraTorViewModel
import app.drarator.viewmodel2.DraraTorViewModelLoadData
import app.font.select.FragmentObserver
import util.DensityUtils
import viewbinding.ext.ViewBindingLazy

class DraraTorFragment : BaseFragment() {

    private val viewModel by viewModels<DraraTorViewModel>()

    /**
     * Activity-scoped, so every fragment of the same activity that reads DraraTorCounterViewModel
     * sees the same firstCount and secondCount.
     */
    val draraTorViewModel by activityViewModels<DraraTorCounterViewModel>()

    private var resumed = false

    private val viewBinding by ViewBindingLazy(DraraTorViewBinding::class, { layoutInflater })

    lateinit var tabPager: TabLayoutPager

    override fun getLoadTargetView(): View = viewBinding.llRoot

    override fun shouldLazyLoad(): Boolean {
        return true
    }

    override fun onRetry() {
        loadData()
    }

    private fun loadData() {
        getPageTitle()
        // The load block runs in the view model's scope on the IO dispatcher, so it is cancelled
        // only when that view model is cleared, not when this fragment's view goes away.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = DraraTorViewModelLoadData(viewModel))
    }

    private fun getPageTitle(): String = getString(R.string.xb_book_mall)

    /**
     * A tap on the tab's image sends the mall's pages back to the top: the resumed page follows
     * secondCount.
     */
    private fun onSwitchChanged() {
        // A missing value counts as 0, so the first tap sets 1 and each later tap adds one.
        draraTorViewModel.secondCount.value = (draraTorViewModel.secondCount.value ?: 0) + 1
    }

    /**
     * Resolved once on first use and cached, including a null result when the activity is not
     * ActivityHome; every tab item update then returns early.
     */
    private val tabItem by lazy {
        (activity as? ActivityHome)?.tabItems?.get(HomeTab.BookMallTab)
    }

    override fun createContentView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        // Assigned before the observer and load below, since tabPager is lateinit and reading it
        // any earlier would throw.
        tabPager = TabLayoutPager(
            lifecycle, childFragmentManager, viewBinding.viewPage2, viewBinding.tabLayout
        )
        // FragmentObserver case 1 adds a page per tab to the pager.
        viewModel.dataLiveData.observe(this, FragmentObserver(this, 1))
        loadData()
        viewBinding.ivNav.setOnClickListener{
            ReRoute.startJump("/app/fragment_to_sign", 0)
        }

        viewBinding.ivRoute.setOnClickListener{
            RouteActivity.startSearch(it.context)
        }
        AdEmptyDataHandler.doIt(requireContext())
        AdManager.show(this.requireActivity(), AdManager.AdSlot.BOOK_CITY)
        // Changes that arrive while paused are ignored here; onResume reapplies the current value.
        draraTorViewModel.firstCount.observe(this) {
            if(resumed){
                updateTabItemVisibility()
            }
        }
    }

    companion object {
        val THRESHOLD_PX = DensityUtils.dp(100f)
    }

    private fun updateTabItemVisibility() {
        val tabItem = tabItem ?: return
        // resumed is checked first, so firstCount is only read while resumed. For example, a
        // firstCount above 100 dp in pixels shows the image and hides llTab, while a firstCount of
        // 0 shows llTab.
        if (resumed && draraTorViewModel.firstCount.value!! > THRESHOLD_PX) {
            tabItem.ivImage.visibility = View.VISIBLE
            tabItem.llTab.visibility = View.GONE
        } else {
            tabItem.ivImage.visibility = View.GONE
            tabItem.llTab.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // With resumed now false, this always restores llTab and hides the image.
        updateTabItemVisibility()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        val tabItem = tabItem ?: return
        // The icon and click listener are set again on each resume, and visibility is then
        // recomputed with resumed already true.
        tabItem.ivImage.setImageResource(R.drawable.ic_calendar)
        tabItem.ivImage.setOnClickListener {
            onSwitchChanged()
        }
        updateTabItemVisibility()
    }

}
