/*
 * A routed wallet page that shows a writer's total, balance and withdrawn amounts above the record
 * tabs in viewPage2. WriterDetailLoader runs once when the view is created, and after that
 * updateMidou refreshes only the amounts. The withdraw button opens the withdraw fragment through
 * the bind fragment route.
 */
package app.writer

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import app.base.BaseLoadFragment
import app.binding.WriterMidouBinding
import viewbinding.ext.ViewBindingLazy
import router.RouteBuilder
import util.CollectionUtil
import writer.WriterMidouIncomeData as MidouSummary
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_writer_midou")
class WriterMidouFragment : BaseLoadFragment() {
    companion object {
        const val defaultIndex = 0
    }

    var index = defaultIndex

    val viewBinding: WriterMidouBinding by ViewBindingLazy(WriterMidouBinding::class, { layoutInflater })

    override fun createContentView(context: Context): View = viewBinding.root

    override val emptyState: Any get() = viewBinding.content

    override fun getPageTitle(): String = "作家钱包"

    override fun onViewCreated() {
        super.onViewCreated()
        // Totals and the record tabs load once when the view is created; later loads come from
        // events and retry.
        lifecycleScope.launch { WriterDetailLoader(this@WriterMidouFragment).load() }
        // Each successful withdrawal fetches the amounts again, so the figures follow the
        // withdrawal without the page being reopened.
        LiveEventBus.get(WithdrawSuccessEvent::class.java)
            .observe(this) {
                lifecycleScope.launch { updateMidou() }
            }
    }

    /**
     * Reload fetches only the amounts and does not rerun WriterDetailLoader.
     */
    override fun getReloadListener(): Callback.OnReloadListener = Callback.OnReloadListener {
        lifecycleScope.launch { updateMidou() }
    }


    override fun onInitViews() {

        viewBinding.withdrawButton.setOnClickListener {
            RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_writer_withdraw")
                .withInt("KEY_EXTRA", Int.MIN_VALUE).navigation()
        }
        viewBinding.incomeButton.setOnClickListener {
            // The income records are the first tab.
            viewBinding.viewPage2.currentItem = 0
        }
    }

    /**
     * 绑定 TextView
     * @param m MidouSummary
     */
    fun bindCounts(m: MidouSummary) {
        // The total is the balance plus the frozen money: for example, a balance of 80 with 20
        // frozen shows 100. The withdrawn money is not added.
        viewBinding.income.text = CollectionUtil.formatNumber(m.balance + m.frozen_money)
        viewBinding.balance.text = CollectionUtil.formatNumber(m.balance)
        viewBinding.withdrawn.text = CollectionUtil.formatNumber(m.withdrawal_money)
    }

    override fun isCategoryPage(): Boolean = true

    override fun hasCategoryDivider(): Boolean = true
}
