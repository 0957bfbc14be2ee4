/*
 * Hosts three child fragments in a ViewPager2 with tabs and can open the one chosen by the "tab"
 * argument. The pages are added in a fixed order, so the tab keys map to positions: "author"
 * selects 0, "follow" 1 and "fans" 2.
 */
package com.mileno.book.common.usercenter

import com.mileno.book.R
import android.view.View
import app.author.follow.FragmentBrivaNix as BrivaNixFragment
import databinding.FragmentUserCenterBinding
import app.friend.MyFansFragment
import app.friend.MyFansFragment2
import app.fragment.StatefulFragment as BaseFragment
import me.wcy.common.widget.pager.TabLayoutPager
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

/**
 * 用户中心
 */
class UserCenterFragment : BaseFragment() {

    private val binding by ViewModelLazy2(FragmentUserCenterBinding::class, { layoutInflater })

    override fun createContentView(): View = binding.root

    override fun onLazyCreate() {
        super.onLazyCreate()

        val tab = arguments?.getString("tab") // 要打开的 tab

        TabLayoutPager(
            lifecycle,
            childFragmentManager,
            binding.viewPage2,
            binding.tabLayout
        ).apply {
            addPage(BrivaNixFragment(), getString(R.string.fragment_user_center_follow))
            addPage(MyFansFragment2(), getString(R.string.fragment_user_center_fans2))
            addPage(MyFansFragment(), getString(R.string.fragment_user_center_fans))

            // A missing or unknown tab value selects nothing here and leaves the pager on its
            // starting page. The selection is set before bindPager connects the tabs.
            when (tab) {
                "author" -> setCurrentPage(0)
                "follow" -> setCurrentPage(1)
                "fans" -> setCurrentPage(2)
            }
            bindPager()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
