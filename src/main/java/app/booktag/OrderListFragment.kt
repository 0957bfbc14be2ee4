/*
 * Hosts a tag's detail page. It stores the tag passed in the "tag" argument as the shared view
 * model's session, titles the header with it and builds three tabs of BookTagDetailFragment. This
 * fragment and the tab fragments both take AppViewModel from the activity, so the session and
 * filter set here are what each tab's loader reads.
 */
package app.booktag

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.base.ThemeRegistry
import app.binding.ButtonGroupBinding
import app.binding.OrderListBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.dialog.ViewBindingDialogFragment
import app.home2.AppViewModel
import app.listener2.ChangeDispatcher
import app.fragment.StatefulFragment as BaseFragment
import me.wcy.common.widget.pager.TabLayoutPager

/**
 * 标签详情页：热门、最新、评分三个标签页。
 */
class OrderListFragment : BaseFragment() {
    private val viewBindingLazy = ViewModelLazy2(OrderListBinding::class, { layoutInflater })
    private val viewModelLazy = activityViewModels<AppViewModel>()
    val viewBinding: OrderListBinding by viewBindingLazy
    val viewModel: AppViewModel by viewModelLazy

    override fun createContentView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        viewModel.session = arguments?.getParcelable("tag")
        viewBinding.headerLayout.setBackgroundColor(ThemeRegistry.themeColor)

        // 配置标题栏
        titleLayout()?.setTitleText(viewModel.session?.title())

        // 配置标签页
        TabLayoutPager(lifecycle, childFragmentManager, viewBinding.viewPage2, viewBinding.tabLayout).apply {
            // Tab order differs from the order type numbers: 最新 is type 3 and 评分 is type 2.
            addPage(newInstance(1), "热门")
            addPage(newInstance(3), "最新")
            addPage(newInstance(2), "评分")
            bindPager()
        }

        viewModel.result.observe(this, ChangeDispatcher(this, 1))
        // A long press on the filter button and a tap on the more button open the same status
        // dialog, each with a new binder bound to this fragment.
        viewBinding.filterButton.setOnLongClickListener {
            ViewBindingDialogFragment.show(childFragmentManager, ButtonGroupBinding::class, ThemeDialogInit, OrderFilterDialogBinder(this))
            true
        }

        viewBinding.moreButton.setOnClickListener {
            ViewBindingDialogFragment.show(childFragmentManager, ButtonGroupBinding::class, ThemeDialogInit, OrderFilterDialogBinder(this))
        }
    }

    companion object {
        fun newInstance(orderType: Int): Fragment {
            return BookTagDetailFragment().apply {
                // Read back by orderTypeLazy. Default 1 applies only when arguments is null; a
                // bundle without the key would give 0.
                arguments = bundleOf("orderType" to orderType)
            }
        }

    }
}
