/*
 * Lists the writer's Midou withdrawal records in a refreshable, paged list built on
 * BaseRefreshListFragment. Pull-to-refresh hands off to MidouWithdrawRefreshJob, which reloads
 * from page 1. Load-more asks the controller to load further data for this fragment. Any
 * WithdrawSuccessEvent posted through LiveEventBus makes the fragment call refreshData.
 */
package app.writer

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.CoinRecordBinding
import adapter.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.provider.WriterMidouWithdrawProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import writer.WriterMidouWithdrawRecordData as WithdrawItem

/**
 * description :获取写手中心蜜豆提现记录
 */
class MidouWithdrawFragment : BaseRefreshListFragment() {

    private val vb: CoinRecordBinding by ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })

    override fun onViewCreated() {
        super.onViewCreated()
        LiveEventBus
            .get(WithdrawSuccessEvent::class.java)
            .observe(this, Observer {
                this.refreshData()
            })
    }

    override fun createContentView(context: Context): View = vb.root


    override val recyclerView: SwipeRecyclerView get()
        = vb.rvItems

    override val refreshLayout: SmartRefreshLayout get()
        = vb.swipeRefresh

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        // Rows of WithdrawItem type are drawn by WriterMidouWithdrawProvider; it is the only type
        // registered here.
        adapter.register(WithdrawItem::class.java, WriterMidouWithdrawProvider())
    }

    override fun initListeners() {
        controller.apply {
            this.startRefresh {
                lifecycleScope.launch { MidouWithdrawRefreshJob(this@MidouWithdrawFragment,controller).execute() }
            }

            enableLoadMore {
                lifecycleScope.launch {
                    controller.loadData(this@MidouWithdrawFragment)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
