/*
 * Shows the detail screen for one book tag. The tag passed in the arguments under "tag" is stored
 * on an activity-scoped view model, then three child list pages are added to a tab pager, each
 * created with its own order type. A debounced tap on the word-count text opens a filter dialog
 * whose initializer writes the chosen order back to that same view model, and the child pages read
 * both the tag and the order from it when they load. Each change to the view model's results
 * refreshes the recycler view.
 */
package app.ui.listeners

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import app.ui.binding.BookDetailBinding3
import app.ui.binding.RoundButtonGridBinding
import app.dialog.NiceDialogFragment
import app.viewmodel.RandomThemeViewModel
import viewbinding.ext.ViewBindingLazy
import app.util2.setDebouncedClickListener

import app.fragment.StatefulFragment as BaseFragment
import me.ThemeRegistry

import me.wcy.common.widget.pager.TabLayoutPager

@Route(path = "/app/fragment_book_tag_detail")
class BookTagDetailFragment : BaseFragment() {
    val binding: BookDetailBinding3 by ViewBindingLazy(BookDetailBinding3::class, { layoutInflater })
    override fun createContentView(): View = binding.root
    val viewModel: RandomThemeViewModel by activityViewModels()
    override fun onLazyCreate() {
        super.onLazyCreate();
        // The tag has to be stored before the pages are created so that their loads find it; a
        // missing argument leaves repository null.
        viewModel.repository =
            arguments?.getParcelable("tag")
        binding.overlayView.setBackgroundColor(ThemeRegistry.accentColor)
        titleLayout?.setTitleText(viewModel.repository?.tag)
        val pager = TabLayoutPager(
            this.lifecycle,
            childFragmentManager, binding.viewPager, binding.tabLayout
        )
        // Order types are passed as 1, 3, 2, so a tab's position is not its order type.
        pager.addPage(newTabFragment(1), "热门")
        pager.addPage(newTabFragment(3), "最新")
        pager.addPage(newTabFragment(2), "评分")
        pager.bindPager()

        viewModel.results.observe(this) {
            binding.recyclerView.refreshChange()
        }

        binding.authorText.setOnLongClickListener(FragmentLongClickListener(this));
        binding.wordCountText.setDebouncedClickListener {
            val dialog = NiceDialogFragment<RoundButtonGridBinding>().apply {
                setBindingClass(RoundButtonGridBinding::class.java)
                configure(DialogDefaultSetup)
                viewCreatedCallback = FilterDialogInitializer(this@BookTagDetailFragment)
            }
            dialog.addToChildFragment(this@BookTagDetailFragment)
        }
    }

    companion object {
        const val DEFAULT_ORDER_TYPE = 0

        fun newTabFragment(orderType: Int): Fragment {
            val fragment = BookTagDetailFragment2()
            fragment.arguments = bundleOf("orderType" to orderType)
            return fragment
        }
    }
}
