/*
 * Shows the writer's data screen, where three tabs switch the two figures on display. loadData
 * launches WritingDataLoader on the fragment's lifecycle scope. selectTab reads rateRanges by tab
 * position, so the list follows the tab order: all, income, withdraw.
 */
package app.writer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.BaseLoadFragment
import app.binding.FragmentWritingDataBinding
import viewbinding.ext.ViewBindingLazy
import app.format.formatNumber
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import kotlinx.coroutines.launch

class WritingDataFragment : BaseLoadFragment() {
    val binding: FragmentWritingDataBinding by ViewBindingLazy(
        FragmentWritingDataBinding::class,
        WritingDataInflaterProvider(this)
    )
    val uuid: String by lazy { arguments?.getString("uuid") ?: "" }

    /**
     * Each entry is (amount, balance) for the tab at the same index: first goes to amountText,
     * second to balanceText.
     */
    val rateRanges: MutableList<Pair<Int, Int>> = ArrayList()

    override fun loadData() {
        super.loadData()
        lifecycleScope.launch { WritingDataLoader(this@WritingDataFragment).load() }
    }

    /**
     * Loading and error states cover only the content area.
     */
    override fun getLoadingTarget(): Any = binding.content

    override fun getReloadListener(): Callback.OnReloadListener = WritingDataReloadListener(this)

    override fun onInitViews() {
        binding.run {
            tabAll.setOnClickListener { selectTab(0) }
            tabIncome.setOnClickListener { selectTab(1) }
            tabWithdraw.setOnClickListener { selectTab(2) }
            btnExchange.setOnClickListener { }
            btnFilter.setOnClickListener { }
            btnRules.setOnClickListener { }
        }
    }

    fun selectTab(position: Int) {
        // Exactly one tab is marked selected; a position outside 0..2 clears all three.
        listOf(binding.tabAll, binding.tabIncome, binding.tabWithdraw).forEachIndexed { i, tv ->
            tv.setSelected(position == i)
        }
        // getOrElse covers a short or empty list: with no entries, selecting tab 1 shows 0 for
        // both figures.
        val (ticket, coin) = rateRanges.getOrElse(position) { 0 to 0 }
        binding.amountText.text = ticket.formatNumber()
        binding.balanceText.text = coin.formatNumber()
    }

    override fun createContentView(context: Context?): View = binding.root

    override fun getPageTitle(): String = "写作数据"
    override fun isCategoryPage() = true
    override fun hasCategoryDivider() = true

    companion object {
        const val defaultIndex = 0
    }

    class WritingDataInflaterProvider(private val fragment: Fragment) : () -> LayoutInflater {
        override fun invoke(): LayoutInflater = fragment.getLayoutInflater()
    }
}
