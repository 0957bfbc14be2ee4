/*
 * Builds the search result tabs: one page per SearchViewModel channel, in channel order, added to
 * a TabLayoutPager that links a ViewPager2 with a tab layout. The shared view model's pageCount
 * jumps straight to a page without animation.
 */
package app.ui.handlers

import android.view.View
import androidx.fragment.app.activityViewModels
import app.search.SearchViewModel
import app.ui.binding.SearchTabsBinding
import app.fragment.StatefulFragment as BaseFragment
import me.wcy.common.widget.pager.TabLayoutPager
import viewbinding.ext.ViewBindingLazy

class SearchTabsFragment : BaseFragment() {

    private val viewBinding by ViewBindingLazy(SearchTabsBinding::class, { layoutInflater })
    private val viewModel by activityViewModels<SearchViewModel>()

    override fun onLazyCreate() {
        super.onLazyCreate()

        // User swiping is off, so a finger drag does not move between pages.
        viewBinding.viewPage2.isUserInputEnabled = false

        val tabsAdapter = TabLayoutPager(
            lifecycle,
            childFragmentManager,
            viewBinding.viewPage2,
            viewBinding.tabLayout
        )

        SearchViewModel.channels.forEach { channel ->
            tabsAdapter.addPage(channel.buildFragment(), channel.name)
        }
        tabsAdapter.bindPager()
        viewModel.pageCount.observe(this) { viewBinding.viewPage2.setCurrentItem(it, false) }
    }

    override fun createContentView(): View {
        return viewBinding.root
    }
}
