/*
 * Shows a paged list of book ticket records for one record type, taken from the fragment
 * arguments. The base class drives a refresh controller. Pull-to-refresh loads the current page
 * and replaces the list, while load-more advances the page first and then appends. The same type
 * value goes to both the row provider and the API query, so the rows and the request match. All
 * views come from one lazily inflated binding.
 */
package app.money

import adapter.MultiTypeAdapter
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import app.base.BaseRecyclerFragment
import app.binding.CoinRecordBinding
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.money.provider.BookTicketRecordProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import dimen.dp2px
import kotlinx.coroutines.launch
import record.TicketRecord
import app.ui.util.toAnyList

class BookTicketRecordFragment : BaseRecyclerFragment() {
    /**
     * Inflates on first access using the fragment's layoutInflater, and every view getter below
     * reads this same instance.
     */
    private val viewBindingLazy = ViewModelLazy2(CoinRecordBinding::class, { layoutInflater })

    private val typeLazy = lazy {
        // If the arguments or the key are missing, the type falls back to 1.
        arguments?.getInt("type", 1) ?: 1
    }

    private val type: Int by typeLazy

    private val viewBinding: CoinRecordBinding by viewBindingLazy
    override fun getRecyclerView(): SwipeRecyclerView {
        return viewBinding.rvItems
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return viewBinding.swipeRefresh
    }

    override fun getRootView(): View {
        return viewBinding.root
    }

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(
            TicketRecord::class.java,
            BookTicketRecordProvider(type)
        )

    }

    override fun setupViews() {
        val refreshHelper = getRefreshController()
        refreshHelper.startRefresh {
            lifecycleScope.launch {
                val page = tryAwait(
                    UserApi.getBookTicketRecords(
                        refreshHelper.page,
                        type
                    ),
                ) {
                    refreshHelper.showLoadError()
                }
                if (page != null) {
                    // Replaces the list rather than appending, so a refresh drops earlier loaded
                    // pages; a null result skips this whole block.
                    adapter.replaceAll(page.records?.toAnyList())
                    refreshHelper.finishRefresh(page.records?.size)
                }
            }
        }
        refreshHelper.enableLoadMore {
            lifecycleScope.launch {
                // The page number is advanced before the request, so the fetch targets the next
                // page.
                refreshHelper.incrementPage()
                val page =
                    tryAwait(
                        UserApi.getBookTicketRecords(
                            refreshHelper.page,
                            type
                        ),
                    ) {
                        refreshHelper.showLoadError()
                    }
                if (page != null) {
                    adapter.appendAll(page.records?.toAnyList())
                    refreshHelper.finishLoadMore(page.records?.size)
                }
            }
        }
    }


    override fun setupLayout() {
        super.setupLayout()
        // The 12dp side margins are set only when the layout params are margin-aware; otherwise
        // the layout is left unchanged.
        viewBinding.rvItems.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.leftMargin = 12f.dp2px()
                it.rightMargin = 12f.dp2px()
            }
        }

    }
}
