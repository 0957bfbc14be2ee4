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
import app.util.CollectionUtil
import app.writer.model.MidouSummary
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_writer_midou")
class WriterMidouFragment : BaseLoadFragment() {
    companion object {
        const val defaultIndex = 0
    }

    private var index = defaultIndex

    private val viewBinding: WriterMidouBinding by ViewBindingLazy(WriterMidouBinding::class, { layoutInflater })

    override fun createContentView(context: Context): View = viewBinding.root

    override fun getContentView(): View = viewBinding.content

    override fun getPageTitle(): String = "作家钱包"

    override fun onViewCreated() {
        super.onViewCreated()
        // Totals load once when the view is created; later loads come from events and retry.
        lifecycleScope.launch { updateMidou() }
        // Re-reads the totals after each withdrawal, since balance and withdrawn change. The
        // observer is tied to this fragment's lifecycle.
        LiveEventBus.get(WithdrawSuccessEvent::class.java)
            .observe(this) {
                lifecycleScope.launch { updateMidou() }
            }
    }

    /**
     * Retry from the load-failure view fetches the totals again.
     */
    override fun getReloadListener(): Callback.OnReloadListener = Callback.OnReloadListener {
        lifecycleScope.launch { updateMidou() }
    }


    override fun onInitViews() {

        viewBinding.withdrawButton.setOnClickListener {
            RouteTable.Write.forwardBookWithdraw()
        }
        viewBinding.incomeButton.setOnClickListener {
            RouteTable.Write.forwardWriterCoinRecord(1)
        }
    }

    /**
     * 绑定 TextView
     * @param m MidouSummary
     */
    fun bindCounts(m: MidouSummary) {
        viewBinding.income.text = CollectionUtil.formatCount(m.income)
        viewBinding.balance.text = CollectionUtil.formatCount(m.balance)
        viewBinding.withdrawn.text = CollectionUtil.formatCount(m.withdrawn)
    }

    override fun isCategoryPage(): Boolean = true

    override fun hasCategoryDivider(): Boolean = true
}
