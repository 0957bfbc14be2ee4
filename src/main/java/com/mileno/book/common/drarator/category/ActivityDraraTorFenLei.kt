/*
 * Builds a two-page category screen in which each page is a ClassifyListFragment that gets a
 * different "sex" argument. Each fragment is registered on a FragmentViewPage2.Builder, and a tab
 * view is added to the tab layout in the same order. The builder is then attached to the
 * ViewPager2, and ViewPager2Delegate is given both the pager and the tab layout. The view model's
 * loadData is started before any page is built.
 */
package com.mileno.book.common.drarator.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.base.BaseActivity
import drarator.category.ClassifyListFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.FragmentViewPage2
import databinding.ActivityBookCityFenLeiBinding
import app.talvarel.DraraTorFenLeiViewModel
import app.beldevo.ViewPager2Delegate
import utils.stringRes
import viewbinding.ext.ViewBindingLazy

/**
 * 分类页：按 sex 分为两页，顶部标签栏与 ViewPager2 联动。
 */
@Route(path = "/app/book_city_fenlei")
class ActivityDraraTorFenLei : BaseActivity() {
    /**
     * Created lazily from the activity's layoutInflater; createRootView returns its root as the
     * content view.
     */
    val binding by ViewBindingLazy(ActivityBookCityFenLeiBinding::class, { layoutInflater })

    override fun initView() {
        super.initView()

        viewModel.loadData()

        val builder = FragmentViewPage2.Builder(this, null)

        val bundle = Bundle().apply {
            putInt("sex", 1)
        }

        // Tabs are added right after their fragments, so tab i matches page i. Adding a page
        // without its tab would shift every later pairing.
        builder.add(ClassifyListFragment::class.java, bundle)

        binding.tabLayout.addView(
            (LayoutInflater.from(activity)
                .inflate(2131493533, binding.tabLayout, false) as TextView).apply {
                text = 2131821344.stringRes
            }
        )

        val boy = Bundle().apply {
            putInt("sex", 2)
        }

        builder.add(ClassifyListFragment::class.java, boy)

        binding.tabLayout.addView(
            (LayoutInflater.from(activity)
                .inflate(2131493533, binding.tabLayout, false) as TextView).apply {
                text = 2131821357.stringRes
            }
        )

        builder.attach(binding.viewPager)

        val viewPager = binding.viewPager
        viewPager.isUserInputEnabled = false
        // Swiping between pages is turned off. A limit of 2 covers both pages, so neither is
        // destroyed while hidden.
        viewPager.offscreenPageLimit = 2

        ViewPager2Delegate(viewPager, binding.tabLayout, null)
    }

    override fun createRootView(): View {
        return binding.root
    }

    /**
     * Obtained through the activity-scoped viewModels delegate, so the same instance survives
     * configuration changes.
     */
    val viewModel by viewModels<DraraTorFenLeiViewModel>()

    override fun getTitleBarStyle(): Int {
        return 2131821201
    }
}
