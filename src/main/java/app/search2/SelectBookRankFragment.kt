/*
 * Shows a category list from the activity-scoped view model next to a paged book rank list fetched
 * from DraraTorApi. Each time categories arrive, the category adapter is refilled and the rank
 * list reloads with no category. Refresh reloads page 1 for selectedCategory, and load-more moves
 * to the next page and appends to the list. Both kinds of load stop without changing the list if
 * the request yields null or the rank RecyclerView is computing layout. A BookEvent redraws the
 * list rows, and the action button sets an activity result with a "send" extra.
 */
package app.search2

import android.content.Context
import app.util2.setDebouncedClickListener
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.book.adapter.BookItemBinder
import adapter.MultiTypeAdapter
import app.book.adapter.RankFooterAdapter
import app.events.BookTagAddEvent as BookEvent
import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.drarator.tab.getData
import app.list.BaseListFragment
import app.ui.binding.RefreshListBinding11
import router.ActivityResultSender as ActivityResultSetter
import util.DensityUtils as DensityUtil
import decoration.SpacingDecoration as ItemSpacingDecoration
import app.util2.ViewUtils
import app.qualedex.DraraTorCategory
import drarator.viewmodel.DraraTorFenLeiViewModel
import qualedex.SelectableBookAdapter
import book.detail2.BookDetailData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.drarator.DraraTorApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy

class SelectBookRankFragment : BaseListFragment() {

    /**
     * Set only by selectFenLeiRank; its categoryName filters both first-page and load-more
     * requests, and null sends no category name.
     */
    var selectedCategory: DraraTorCategory? = null
    private val viewModel by activityViewModels<DraraTorFenLeiViewModel>()
    private val viewBinding by ViewBindingLazy(RefreshListBinding11::class, { layoutInflater })
    /**
     * Holds the categories shown in viewBinding.recyclerView, separate from getListAdapter(),
     * which holds the book rows.
     */
    private val adapter by lazy {
        MultiTypeAdapter<Any>().apply {
            register(
                DraraTorCategory::class.java,
                SelectableBookAdapter(handler = SelectBookResultHandler(this@SelectBookRankFragment)),
            )
        }
    }

    /**
     * Falls back to 1 only when arguments is null; a bundle without "sex" gives 0, since
     * Bundle.getInt defaults to 0.
     */
    private val sex by lazy {
        arguments?.getInt("sex") ?: 1
    }

    override fun getBookListContainer(): Any {
        return viewBinding.llBookList
    }

    override fun observeEvents() {  // 收到事件后刷新列表
        LiveEventBus.get(BookEvent::class.java)
            .observe(this) { getListAdapter().notifyDataSetChanged() }
    }

    override fun bindSendButton() {
        viewBinding.actionButton.setDebouncedClickListener(block = {
            ActivityResultSetter(activity).apply {
                putExtra("send", "send")
            }.setResult()
        })
    }

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvBookList

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    /**
     * Maps row types on the book list adapter: BookDetailData rows use BookItemBinder and
     * RankFooterItem rows use the footer adapter.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(BookDetailData::class.java,BookItemBinder())
        adapter.register(RankFooterAdapter.RankFooterItem::class.java,RankFooterAdapter())
    }

    override fun setupViews() {
        super.setupViews()
        // The category list gets its own layout manager and adapter, apart from the rank list set
        // up below.
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.rvBookList.layoutManager = LinearLayoutManager(activity)
        viewBinding.rvBookList.addItemDecoration(
            ItemSpacingDecoration(
                ItemSpacingDecoration.Builder(activity)
                    .apply {
                        setSpacing(DensityUtil.dp2px(25f))
                        setColorRes(android.R.color.transparent)
                        lastItemWithRadius =
                            true
                    }
            )
        )

        // Categories are replaced only when the data is non-null, but the rank list always resets
        // to no category.
        viewModel.fenLeiLiveData.observe(this@SelectBookRankFragment) { categoryWrapper ->
            categoryWrapper.data?.let {
                adapter.replaceAll(it)
            }
            selectFenLeiRank(null)
        }
    }

    override fun setupViews3() {
        loadingController.setOnRefresh {
            selectFenLeiRank(selectedCategory)
        }
        // nextPage runs before the page is read, so the first load-more after page 1 requests page
        // 2.
        loadingController.enableLoadMore {
            lifecycleScope.launch {
                loadingController.nextPage()
                val page = loadingController.getCurrentPage()
                val result = DraraTorApi.bookRankList(
                    page = page, selectedCategory?.categoryName, sex.toString()
                )
                    .tryAwait {
                        // A failed page marks load-more as failed and keeps the rows already
                        // shown.
                        loadingController.loadFailed()
                    }
                result ?: return@launch
                // 正在计算布局时不更新列表
                if (viewBinding.rvBookList.isComputingLayout) {
                    return@launch
                }
                getListAdapter().appendAll(result.getData()?.toObjectList())
                // Receives the number of returned items, or null when the response has no data.
                loadingController.onLoadFinished(result.getData()?.size)
            }
        }
    }


    fun selectFenLeiRank(m: DraraTorCategory?) {
        selectedCategory = m
        lifecycleScope.launch {
            // The page resets to 1 before it is read, so refreshes and category changes always
            // start from the first page.
            loadingController.currentPage = 1
            vLoading()
            val page = loadingController.getCurrentPage()
            val result =
                DraraTorApi.bookRankList(page, selectedCategory?.categoryName, sex.toString())
                    .tryAwait {
                        // Unlike load-more, a failed first page switches to the error view.
                        showError()
                    }
            result ?: return@launch
            // 正在计算布局时不更新列表
            if (viewBinding.rvBookList.isComputingLayout) {
                return@launch
            }
            getListAdapter().replaceAll(result.getData()?.toObjectList())
            loadingController.onLoadFinished(result.getData()?.size)
            // The content view is shown only after the list has been replaced.
            showContent()
        }
    }


    /**
     * The root comes from the lazily inflated binding, so the first access here inflates the
     * layout.
     */
    override fun createContentView(context: Context): View {
        return viewBinding.root

    }


}
