/*
 * Builds a two-page pager of DraraTorRankFragment instances, one created with sex 1 and one with
 * sex 2, each paired with a tab view inflated from item_tab_book_city. It first starts loading in
 * DraraTorFenLeiViewModel, which is scoped to the activity, so fragments of that activity asking
 * for it get the same instance. It then attaches the pages and hands the pager and tab layout to
 * TabPagerMediator.
 */
package app.drarator

import com.mileno.book.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.mileno.book.common.FragmentViewPage2
import app.ui.binding.DslTabPagerBinding
import drarator.viewmodel.DraraTorFenLeiViewModel
import app.tablayout.TabPagerMediator
import app.util.DimenUtil
import app.util5.ResUtils
import viewbinding.ext.ViewBindingLazy
import me.BaseFragment2

class GenderTabFragment() : BaseFragment2() {
    private val viewModel by activityViewModels<DraraTorFenLeiViewModel>()
    private val viewBinding by ViewBindingLazy(DslTabPagerBinding::class, { layoutInflater })

    override fun initView() {
        super.initView()
        viewModel.loadData()

        val builder = FragmentViewPage2.Builder(this, null)
        // Each page is added just before its tab view, so page order and tab order stay the same:
        // sex 1 first, then sex 2.
        builder.add(DraraTorRankFragment::class.java, Bundle().apply {
            putInt("sex", 1)
        })
        viewBinding.tabLayout.addView((LayoutInflater.from(activity)
            .inflate(R.layout.item_tab_book_city, viewBinding.tabLayout, false) as TextView)
            .apply {
                text = ResUtils.getString2(R.string.male_channel)
                setPadding(DimenUtil.dp(15), 0, DimenUtil.dp(15), 0)
            })
        builder.add(DraraTorRankFragment::class.java, Bundle().apply {
            putInt("sex", 2)
        })
        viewBinding.tabLayout.addView((LayoutInflater.from(activity)
            .inflate(R.layout.item_tab_book_city, viewBinding.tabLayout, false) as TextView)
            .apply {
                text = ResUtils.getString2(R.string.female_channel)
                setPadding(DimenUtil.dp(15), 0, DimenUtil.dp(15), 0)
            })
        builder.attach(viewBinding.pager)
        // The pages cannot be swiped. A limit of 2 covers both pages, so neither is destroyed and
        // rebuilt when the other is shown.
        viewBinding.pager.isUserInputEnabled = false
        viewBinding.pager.offscreenPageLimit = 2
        TabPagerMediator(viewBinding.pager, viewBinding.tabLayout, null)
    }


    override fun createContentView(context: Context): View {
        return viewBinding.root
    }
}
