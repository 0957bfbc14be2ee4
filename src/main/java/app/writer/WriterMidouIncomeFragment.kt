/*
 * Shows a paged list of midou income records in the base refresh-list fragment. The view binding
 * supplies the recycler and refresh layout. The adapter renders each record with
 * WriterMidouIncomeProvider. initListeners wires a refresh that restarts at page 1 and a load-more
 * that appends. Both paths take records from response.midou.data and report their count to the
 * controller.
 */
package app.writer

import adapter.MultiTypeAdapter
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.CoinRecordBinding
import kotlinx.coroutines.launch
import app.http.cache.tryAwait
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.common.evdetor.provider.WriterMidouIncomeProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import writer.WriterMidouIncomeRecordData as MidouIncomeItem
import refreshlist.BaseRefreshListFragment

internal class WriterMidouIncomeFragment : BaseRefreshListFragment() {

    /**
     * recyclerView, refreshLayout and createContentView all read this binding, so the base class
     * and the content view refer to the same layout.
     */
    val viewBinding by ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun initAdapterData(multiTypeAdapter: MultiTypeAdapter<Any>) {
        multiTypeAdapter.register(
            MidouIncomeItem::class.java,
            WriterMidouIncomeProvider()
        )
    }

    override fun initListeners() {
        controller.startRefresh {
            lifecycleScope.launch {
                showLoading()
                // Resetting before getPage() makes every refresh reload from the first page.
                controller.pageIndex = 1
                val response = WriterApi.getWriterMidouIncome(controller.getPage())
                    .tryAwait {
                        showErrorView()
                    }
                response?.let {
                    // An empty first page shows the empty view and skips both replaceAll and
                    // onDataLoaded, so earlier adapter items stay in place.
                    if (it.midou.data.isEmpty()) {
                        showEmptyView()
                    } else {
                        showContent()
                        adapter.replaceAll(it.midou.data)
                        controller.onDataLoaded(it.midou.data.size)
                    }
                }
            }
        }
        controller.enableLoadMore {
            lifecycleScope.launch {
                val response = WriterApi.getWriterMidouIncome(controller.getPage())
                    .tryAwait {
                        controller.showLoadError()
                    }
                response?.let {
                    // Appends to keep earlier pages; finishLoadMore receives only this page's
                    // count.
                    adapter.appendAll(it.midou.data)
                    controller.finishLoadMore(it.midou.data.size)
                }
            }
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

}
