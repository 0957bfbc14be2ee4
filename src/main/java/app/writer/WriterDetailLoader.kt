/*
 * Loads the writer's coin income summary and, on success, builds a two-page income and withdraw
 * pager with matching tabs. load shows loading and awaits page 1 of income, then shows content and
 * binds the counts. Pages and tabs are added in the same order, so tab i matches page i. The
 * withdraw-rate load starts only after this succeeds.
 */
package app.writer

import androidx.lifecycle.lifecycleScope
import app.binding.ItemTabBinding
import app.http.cache.tryAwait
import app.beldevo.ViewPager2Delegate
import com.mileno.book.common.FragmentViewPage2
import com.mileno.book.common.evdetor.WriterApi
import kotlinx.coroutines.launch

class WriterDetailLoader(private val owner: WriterMidouFragment) {
    suspend fun load() {
        owner.showLoading()
        val data = tryAwait(
            WriterApi.getWriterMidouIncome(page = 1),
            WriterDetailErrorHandler(owner)
        )
        if (data != null) {
            owner.showContent()
            owner.bindCounts(data)
            val builder = FragmentViewPage2.Builder(owner, null)
            builder.add(WriterMidouIncomeFragment::class.java, null)
            val incomeTabs = owner.viewBinding.tabLayout
            val incomeTab = ItemTabBinding.inflate(owner.layoutInflater, owner.viewBinding.tabLayout, false).root
            incomeTab.text = "金币获得"
            incomeTabs.addView(incomeTab)
            builder.add(MidouWithdrawFragment::class.java, null)
            val withdrawTabs = owner.viewBinding.tabLayout
            val withdrawTab = ItemTabBinding.inflate(owner.layoutInflater, owner.viewBinding.tabLayout, false).root
            withdrawTab.text = "金币提现"
            withdrawTabs.addView(withdrawTab)
            builder.attach(owner.viewBinding.viewPage2)
            // A limit of 2 keeps both pages alive when switching between them.
            owner.viewBinding.viewPage2.offscreenPageLimit = 2
            val viewPager = owner.viewBinding.viewPage2
            val tabLayout = owner.viewBinding.tabLayout
            ViewPager2Delegate(viewPager, tabLayout, null)
            // Runs in its own coroutine, so the rate lookup does not hold up the pager setup.
            owner.lifecycleScope.launch { WithdrawRateLoader(owner).load() }
        }
    }

    class WriterDetailErrorHandler(private val owner: WriterMidouFragment) : (Throwable) -> Unit {
        /**
         * On failure only the error view is shown, and no tabs or pages are created.
         */
        override fun invoke(error: Throwable) {
            owner.showErrorView()
        }
    }
}
