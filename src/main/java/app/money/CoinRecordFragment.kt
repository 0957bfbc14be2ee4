/*
 * Shows one tab of coin records as a paged, pull-to-refresh list built on BaseRecyclerFragment.
 * The record type comes from the fragment arguments and goes both to the item provider and to
 * every view-model request. Refresh and load-more each launch a coroutine that fetches a page,
 * hands the code and items to OnResponseContinuation, then stores whether another page exists. The
 * list contents arrive through the view model's records LiveData, which is forwarded to
 * provideUpdate.
 */
package app.money

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseRecyclerFragment
import app.binding.CoinRecordBinding
import viewbinding.ext.ViewBindingLazy
import record.CoinRecordItem
import app.util.dpToPx
import app.viewmodel.CoinRecordViewModel
import adapter.MultiTypeAdapter
import com.mileno.book.common.usercenter.money.provider.CoinRecordProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch

class CoinRecordFragment : BaseRecyclerFragment() {

    companion object {
        const val ZERO_VALUE = 0
    }

    val viewBinding: CoinRecordBinding by ViewBindingLazy(CoinRecordBinding::class, { layoutInflater })

    private val viewModel by viewModels<CoinRecordViewModel>()

    /**
     * Read lazily, so the arguments are consulted on first use rather than at construction; a
     * missing bundle and a missing "type" key both yield 1.
     */
    private val typeArg = lazy { arguments?.getInt("type", 1) ?: 1 }
    private val type get() = typeArg.value

   override fun getRecyclerView(): SwipeRecyclerView = viewBinding.rvItems

    override fun getRefreshLayout(): SmartRefreshLayout = viewBinding.swipeRefresh

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        // Each CoinRecordItem is drawn by a provider bound to this tab's type, so the arguments
        // must be set before the adapter is configured.
        adapter.register(CoinRecordItem::class.java, CoinRecordProvider(type))
    }

    override fun setupViews() {
        getRefreshController().run {
            startRefresh {
                lifecycleScope.launch {
                    // Refresh always restarts from PAGE_BEGIN, while load-more below asks the view
                    // model for its next page.
                    val(code, hasNext, options) = viewModel.obtainCoinRecord(type, page = PAGE_BEGIN)

                    // On a failed refresh the layout finishes refreshing. On a failed
                    // load-more only the current list is redrawn.
                    OnResponseContinuation<CoinRecordFragment, MoneyItem.MoneyItemWrapper>(
                        this@run,
                        onErrorContinuation = { it.viewBinding.swipeRefresh.finishRefresh()
                        },
                        onEmptyContinuation = {}
                    ).resumeWith(Result.success(Pair(code, options)))
                    // Runs after the continuation has handled the response, so the next-page flag
                    // matches the page just fetched.
                    setHasNextPage(hasNext)
                }
            }

            enableLoadMore {
                lifecycleScope.launch {
                    val(code, hasNext, options) = viewModel.obtainCoinRecord(type, page = viewModel.getNextPage())
                    OnResponseContinuation<CoinRecordFragment, MoneyItem.MoneyItemWrapper>(

                        this@run,
                        onErrorContinuation = { it.viewBinding.rvItems.adapter?.notifyDataSetChanged() },
                        onEmptyContinuation = {}
                    ).resumeWith(Result.success(Pair(code, options)))
                    setHasNextPage(hasNext)
                }
            }
        }
    }


    override fun getRootView(): View = viewBinding.root

    override fun onViewCreated() {
        super.onViewCreated()

        // The view model is fragment-scoped, so this LiveData belongs to this tab only.
        viewModel.records.observe(this) {
            provideUpdate(it)
        }

        // The 12dp side margins are applied only when the list's layout params support margins;
        // otherwise the layout is left as it is.
        viewBinding.rvItems.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.leftMargin = dpToPx(12f)
                it.rightMargin = dpToPx(12f)
            }
        }
    }
}
