/*
 * Hosts three pages in a tabbed pager (followed authors, follow and fans) and opens on the page
 * named by the "tab" argument. onLazyCreate adds the pages and picks the starting page, and calls
 * bindPager only after both are set.
 */
package com.mileno.book.common.usercenter

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import app.author.follow.FragmentBrivaNix
import app.ui.binding.TabPagerBinding2
import com.mileno.book.R
import app.friend.MyFansFragment
import app.friend.MyFansFragment2
import app.fragment.StatefulFragment as BaseFragment
import me.wcy.common.widget.pager.TabLayoutPager
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_all_follow")
class TabbedPagerFragment: BaseFragment() {
    val viewBinding by ViewBindingLazy(TabPagerBinding2::class, { layoutInflater })

    override fun onLazyCreate() {
        super.onLazyCreate()
        val data = arguments?.getString("tab")

        TabLayoutPager(lifecycle, childFragmentManager, viewBinding.viewPage2, viewBinding.tabLayout).apply {
            addPage(FragmentBrivaNix(), getString(R.string.string_follow_author))
            addPage(MyFansFragment2(), getString(R.string.follow))
            addPage(MyFansFragment(), getString(R.string.fans))
        }.also {
            // Any other value, or a missing argument, leaves the pager's default page; for
            // example, "fans" selects index 2, the third page added.
            when(data) {
                "author" -> it.setCurrentPage(0)
                "follow" -> it.setCurrentPage(1)
                "fans" -> it.setCurrentPage(2)
            }
        }.bindPager()
    }

    override fun createContentView(): View {
        return viewBinding.root
    }
}
