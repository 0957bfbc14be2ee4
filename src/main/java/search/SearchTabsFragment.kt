/*
 * Builds the search tabs as a ViewPager2 linked to a tab layout, with one child fragment per
 * SearchViewModel channel, named after that channel. Swiping is turned off, so pages change only
 * through tab selection. The page value in the activity-shared ViewModel also moves the selected
 * tab.
 */
package search

import android.view.View
import androidx.fragment.app.activityViewModels
import app.binding.SearchTabsBinding
import bookstore.search.SearchViewModel
import app.fragment.StatefulFragment as BaseFragment
import me.wcy.common.widget.pager.TabLayoutPager
import viewbinding.ext.ViewBindingLazy

class SearchTabsFragment : BaseFragment() {
    private val viewBinding by ViewBindingLazy(SearchTabsBinding::class, { layoutInflater })


    // Activity级共享ViewModel
    private val searchViewModel by activityViewModels<SearchViewModel>()

    override fun createContentView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        viewBinding.viewPage2.isUserInputEnabled = false
        val pager = TabLayoutPager(
            lifecycle,
            childFragmentManager,
            viewBinding.viewPage2,
            viewBinding.tabLayout
        )
        SearchViewModel.channels.forEach {
            pager.addPage(it.buildFragment(), it.name)
        }
        pager.bindPager()
        // Other screens sharing the ViewModel can switch tabs through this value; an index with no
        // matching tab returns null and is ignored.
        searchViewModel.page.observe(this) {
            viewBinding.tabLayout.getTabAt(it)?.select()
        }
    }

    companion object {
        const val initialTabIndex = 0
    }
}
