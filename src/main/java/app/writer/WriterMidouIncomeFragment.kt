package app.writer

import adapter.MultiTypeAdapter
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.CoinRecordBinding
import app.measurement.launchCoroutine
import app.http.cache.tryAwait
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.common.evdetor.provider.WriterMidouIncomeProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import model.MidouIncomeItem
import refreshlist.BaseRefreshListFragment

internal class WriterMidouIncomeFragment : BaseRefreshListFragment() {

    /**
     * Binding is inflated lazily from layoutInflater; onCreateView returns its root.
     */
    val viewBinding by ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun initAdapterData(multiTypeAdapter: MultiTypeAdapter<Any>) {
        // Each MidouIncomeItem in the adapter is drawn by WriterMidouIncomeProvider.
        multiTypeAdapter.register(
            MidouIncomeItem::class.java,
            WriterMidouIncomeProvider()
        )
    }

    override fun initListeners() {
        controller.startRefresh {
            lifecycleScope.launchCoroutine {
                showLoading()
                // Refresh restarts at page 1 and replaces the list.
                controller.pageIndex = 1
                val response = WriterApi.getWriterMidouIncome(controller.getPage())
                    .tryAwait {
                        showErrorDefault()
                    }
                response?.let {
                    // An empty first page shows the empty view and leaves the adapter and paging
                    // state untouched.
                    if (it.data.list.isEmpty()) {
                        showEmptyView()
                    } else {
                        showContent()
                        adapter.replaceAll(it.data.list)
                        controller.onDataLoaded(it.data.list.size)
                    }
                }
            }
        }
        controller.enableLoadMore {
            lifecycleScope.launchCoroutine {
                // Appends the returned page; a failure shows the load error and keeps the items
                // already loaded.
                val response = WriterApi.getWriterMidouIncome(controller.getPage())
                    .tryAwait {
                        controller.showLoadError()
                    }
                response?.let {
                    adapter.appendAll(it.data.list)
                    controller.finishLoadMore(it.data.list.size)
                }
            }
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

}
