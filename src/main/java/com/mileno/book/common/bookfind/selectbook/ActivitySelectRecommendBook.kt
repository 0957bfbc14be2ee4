/*
 * Shows a page with two tabs, each a FragmentSelectBookRank that receives a "sex" argument of 1 or
 * 2, and starts the view model's data load. onCreate sets the content view, adds pages to a
 * FragmentViewPage2 builder, and adds one label view to tabLayout per page in the same order. It
 * then attaches the pager and links pager and tabs through ViewPager2Delegate. Back, submit and
 * search get listeners built from this activity.
 */
package com.mileno.book.common.bookfind.selectbook

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import app.base.ActivityBaseCore
import ui.click.MenuClickListener
import com.frame.reader.listen.dialog.DialogClickListener
import com.mileno.book.R
import com.mileno.book.common.FragmentViewPage2
import databinding.ActivitySelectRecommendBookBinding
import app.search2.SelectBookRankFragment as FragmentSelectBookRank
import listener.ActivityClickHandler
import app.beldevo.ViewPager2Delegate
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.talvarel.DraraTorFenLeiViewModel

/**
 * 推书
 *
 */
@Route(path = "/app/select_recommend_book")
class ActivitySelectRecommendBook :
    ActivityBaseCore() {

    /**
     * Inflates the layout from layoutInflater on the first read of binding;
     * setContentView(binding.root) triggers that read.
     */
    private val bindingLazy: Lazy<ActivitySelectRecommendBookBinding> = ViewModelLazy2(
            ActivitySelectRecommendBookBinding::class,
        { layoutInflater }
    )
    val binding by bindingLazy
    /**
     * viewModels scopes the model to this activity, so it survives configuration changes while
     * loadData still runs on every onCreate.
     */
    private val viewModel by viewModels<DraraTorFenLeiViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.loadData()

        // The builder only collects page classes and arguments; nothing reaches the pager until
        // attach.
        val builder = FragmentViewPage2.Builder(this, null)
        builder.add(
            FragmentSelectBookRank::class.java,
            Bundle().apply {
                putInt("sex" ,1)
            }
        )
        // Inflated with attachToRoot false and then added by addView, so each label is added
        // exactly once and tab order matches page order.
        binding.tabLayout.addView(
            LayoutInflater.from(this).inflate(
                R.layout.dsl_tab_item, binding.tabLayout, false
            ).apply {
                // Assumes the root of dsl_tab_item is a TextView; any other root throws
                // ClassCastException.
                this as TextView
                text = getString(R.string.text_boy)
            }
        )
        builder.add(
            FragmentSelectBookRank::class.java,
            Bundle().apply {
                putInt("sex",2)
            }
        )
        binding.tabLayout.addView(
            LayoutInflater.from(this).inflate(
                R.layout.dsl_tab_item, binding.tabLayout, false
            ).apply {
                this as TextView
                text = getString(R.string.text_girl)
            }
        )

        // Must follow both add calls so the pager is built with two pages.
        builder.attach(binding.viewPager)

        // Swiping is off, so page changes come only from code such as the tab link.
        binding.viewPager.isUserInputEnabled = false
        // With two pages, a limit of 2 keeps both fragments alive instead of recreating them on
        // each switch.
        binding.viewPager.offscreenPageLimit = 2
        // The delegate is not stored; the pager-tab link is made by its constructor.
        ViewPager2Delegate(binding.viewPager, binding.tabLayout, null)

        binding.ivBack.setOnClickListener(DialogClickListener(this, 10))
        binding.tvSubmit.setOnClickListener(ActivityClickHandler(this, 4))
        binding.ivSearch.setOnClickListener(MenuClickListener(this, 10))
    }

    companion object {
        const val initialSex = 0

        /** The click dispatchers read this before they act on the page (the class's load; no value of its own). */
        const val DEFAULT_VALUE = 0
    }
}
