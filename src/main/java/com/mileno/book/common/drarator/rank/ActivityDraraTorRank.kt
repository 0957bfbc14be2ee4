/*
 * Shows a ranking screen as a pager of fragments with a matching row of tab titles. The first page
 * is a FragmentDraraTorTab titled with the app name. Each entry in RankingHub.rankingList then
 * adds one FragmentDraraTorRankWeb page and one title, in list order. ViewPager2Delegate links the
 * pager to the tab layout once every page and title has been added.
 */
package com.mileno.book.common.drarator.rank

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.base.BaseActivity
import drarator.ui.FragmentDraraTorRankWeb
import drarator.ui.FragmentDraraTorTab
import app.click.SwitchClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.mileno.book.common.FragmentViewPage2
import com.qq.e.R
import app.binding.ActivityDraraTorRankBinding
import app.rank.RankingHub
import app.beldevo.ViewPager2Delegate
import app.util.dp
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

@Route(path = "/app/book_city_rank")
class ActivityDraraTorRank : BaseActivity() {
    companion object {
        const val START_INDEX = 0
    }

    /**
     * The binding is inflated lazily from layoutInflater, and createRootView hands its root to the
     * base activity as the content view.
     */
    val viewBinding by ViewModelLazy2(ActivityDraraTorRankBinding::class, { layoutInflater })

    /**
     * Builds one plain tab label: centered text with 10dp of horizontal padding and the app's 14
     * text appearance.
     */
    fun createTitleView(text: CharSequence?) = TextView(this).apply {
        this.text = text
        setTextAppearance(this@ActivityDraraTorRank, R.style.AppTextAppearance_14)
        setPadding(10.dp, 0, 10.dp, 0)
        gravity = Gravity.CENTER
    }

    override fun initView() {
        super.initView()
        ImmersionBar.setTitleBar(this, viewBinding.titleBar)
        viewBinding.ivBack.setOnClickListener(SwitchClickListener(this, 8))
        // A page and its title are always added together, so tab index i matches page index i.
        FragmentViewPage2.Builder(this, null).apply {
            add(FragmentDraraTorTab::class.java, null)
            viewBinding.tabLayout.addView(createTitleView(getString(R.string.app_name)))
            // The first component of each ranking pair is used both as the page's "name" argument
            // and as its tab label.
            RankingHub.rankingList.map { it.first }.forEach {
                add(FragmentDraraTorRankWeb::class.java, Bundle().apply {
                    putString("name", it)
                })
                viewBinding.tabLayout.addView(
                    createTitleView(
                        it
                    )
                )
            }
        }.attach(viewBinding.viewPager)
        // Swiping is turned off, so pages can be changed only through the tabs.
        viewBinding.viewPager.isUserInputEnabled = false
        // This equals the total page count (rankings plus the leading tab page), so with 3
        // rankings the limit is 4 and every page stays alive.
        viewBinding.viewPager.offscreenPageLimit = RankingHub.rankingList.size + 1
        ViewPager2Delegate(viewBinding.viewPager, viewBinding.tabLayout, null)
    }

    override fun createRootView(): View = viewBinding.root
}
