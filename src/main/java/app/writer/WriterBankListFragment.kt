/*
 * Shows a routed, paged list of banks, and tapping one sends it back to the opening page as an
 * activity result. Refresh and load-more both run in lifecycleScope and share the base class's
 * controller. Refresh reloads page one itself, while load-more is handed to WriterBankListLoader.
 */
package app.writer

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.common.evdetor.provider.WriterBankProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adapter.MultiTypeAdapter
import app.binding.CoinRecordBinding
import viewbinding.ext.ViewBindingLazy
import router.ActivityResultSender
import writer.WriterBankType as BankType
import app.http.cache.tryAwait
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment

@Route(path = "/app/fragment_writer_bank_list")
class WriterBankListFragment : BaseRefreshListFragment() {
    private val viewBinding: CoinRecordBinding by ViewBindingLazy(CoinRecordBinding::class, { layoutInflater })
    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(
            BankType::class.java,
            WriterBankProvider(
                {
                    // Hands the chosen bank back to the calling page
                    val resultSender = ActivityResultSender(activity)
                    // The caller reads the chosen bank under the bank_type key, so both sides have
                    // to use that key.
                    resultSender.put("bank_type", it)
                    resultSender.setResult()
                }
            )
        )
    }

    override fun createContentView(context: Context): View = viewBinding.root

    override fun getPageTitle(): String = "选择银行"


    override fun isCategoryPage(): Boolean = true

    override fun hasCategoryDivider(): Boolean = true

    override fun initListeners() {
        controller.startRefresh {
            lifecycleScope.launch {
                showLoading()
                // Setting pageIndex back to 1 before getPage() makes every refresh ask for the
                // first page, whatever page was loaded last.
                controller.pageIndex = 1
                WriterApi.getWriterBankList(controller.getPage()).tryAwait {
                    showErrorView()
                }?.let {
                    showContent()
                    // replaceAll discards the items from earlier pages, and the count given to
                    // onDataLoaded is the size of this page alone.
                    adapter.replaceAll(it.data)
                    controller.onDataLoaded(it.data.size)
                }
            }
        }

        controller.enableLoadMore {
            lifecycleScope.launch { WriterBankListLoader(controller, this@WriterBankListFragment).load() }
        }
    }
}
