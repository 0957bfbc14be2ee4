/*
 * Shows one readership's ranking screen: a category list and a paged list of ranked books for the
 * selected category. Categories come from the activity-scoped DraraTorFenLeiViewModel, are
 * filtered by the sex argument, and the first match is selected automatically. Selecting a
 * category cancels any running load, fills the book list from a cached first page, then replaces
 * it with a fresh first page. Pull-to-refresh repeats this flow for the current category, and
 * load-more appends later pages. Paging state lives in the base class's controller, which every
 * request reads through getPage().
 */
package drarator.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.MultiTypeAdapter
import app.ui.binding.RefreshListBinding10
import app.book.ui.BookItemAdapter
import app.book.ui.SelectableListAdapter
import app.qualedex.DraraTorCategory
import app.talvarel.DraraTorFenLeiViewModel
import decoration.SpacingDecoration
import qualedex.SectionTitleAdapter
import qualedex.SectionTitleData
import app.ui.util.toAnyList
import util.DensityUtils
import app.http.cache.tryAwait
import com.mileno.book.common.drarator.DraraTorApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import detail.model.BookInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment
import viewbinding.ext.ViewBindingLazy

class FragmentDraraTorRankTab : BaseRefreshListFragment() {

    private val viewModel by activityViewModels<DraraTorFenLeiViewModel>()
    private val viewBinding by ViewBindingLazy(RefreshListBinding10::class, { layoutInflater })

    /**
     * Falls back to 1 only when the fragment has no arguments at all; a bundle without the key
     * yields Bundle.getInt's default of 0 instead.
     */
    private val sex by lazy {
        this.arguments?.getInt("sex") ?: 1
    }

    /**
     * Adapter for the category list (recyclerView), separate from the base class's book adapter;
     * tapping a category row reloads the ranking for that category.
     */
    private val adapter2 by lazy {
        MultiTypeAdapter<Any>().apply {
            register(DraraTorCategory::class.java, SelectableListAdapter {
                selectFenLeiRank(it)
            })
        }
    }

    /**
     * Category the book list currently shows; refresh and load-more reuse it, and while it is null
     * the requests go out with no category name.
     */
    var selectedCategory: DraraTorCategory? = null
    /**
     * Only the latest category load may run: cancelling it stops an earlier category's response
     * from overwriting the list after a newer selection.
     */
    private var rankJob: Job? = null

    private fun selectFenLeiRank(m: DraraTorCategory?) {
        selectedCategory = m
        rankJob?.cancel()
        rankJob = lifecycleScope.launch {
            // Each selection starts paging over, since the request reads its page number from the
            // controller.
            controller.pageIndex = 1
            toastNoNetwork()
            // First page request; its errors are ignored
            val firstPage = tryAwait(
                DraraTorApi.bookRankList(controller.getPage(), selectedCategory?.categoryName, sex.toString(), true)
            ) {}
            // The cached page fills the list at once, so it is not empty while the fresh request
            // runs; if the RecyclerView is mid-layout, the page is skipped rather than changing
            // the adapter then.
            if (firstPage != null) {
                if (!viewBinding.rvBookList.isComputingLayout) {
                    adapter.replaceAll(firstPage.list?.toAnyList())
                    controller.onDataLoaded(firstPage.list?.size)
                    showContent()
                }
            }

            // Switches to the loading view for the fresh request, even when cached rows are
            // already shown.
            showLoading()
            // A short cached page has already asked for the next page (onDataLoaded), which moved
            // the page on; the full ranking starts at page 1 again.
            controller.pageIndex = 1
            // On failure this fresh first page shows the error view; on success it overwrites
            // whatever the cached page put in the list.
            val result = tryAwait(
                DraraTorApi.bookRankList(
                    controller.getPage(),
                    selectedCategory?.categoryName,
                    sex.toString()
                )
            ) {
                showErrorDefault()
            }
            if (result != null) {
                if (!viewBinding.rvBookList.isComputingLayout) {
                    adapter.replaceAll(result.list?.toAnyList())
                    controller.onDataLoaded(result.list?.size)
                    showContent()
                }
            }

        }
    }


    override fun onInitViews() {
        super.onInitViews()
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.adapter = adapter2


        viewBinding.rvBookList.layoutManager = LinearLayoutManager(activity)
        viewBinding.rvBookList.addItemDecoration(SpacingDecoration(SpacingDecoration.Builder(activity).apply {
            spacing(DensityUtils.dp2px(25.0f))
            color(android.R.color.transparent)
            includeEdge = true
        }))
        // Each emission rebuilds the category list from only this tab's sex and selects its first
        // entry, which starts a ranking load. An emission with no matching categories leaves both
        // lists unchanged.
        viewModel.liveBookData.observe(this) { data ->

            val items = data.list.filter { sex == it.sex.toInt() }

            if (items.isNotEmpty()) {
                adapter2.run {
                    this.items.clear()
                    this.items.addAll(items)
                    notifyDataSetChanged()
                }
                selectFenLeiRank(items[0])
            }
        }
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvBookList
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    /**
     * Book rows and section headers are the item types the ranking list is set up to show.
     */
    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(BookInfo::class.java, BookItemAdapter())
        adapter.register(SectionTitleData::class.java, SectionTitleAdapter())
    }

    override fun initListeners() {
        val listController = controller
        // Refresh reruns the whole selection flow for the current category, cached page included.
        listController.startRefresh {
            selectFenLeiRank(selectedCategory)
        }
        listController.enableLoadMore {
            // Load-more moves the controller to the next page before requesting it, then appends
            // the result; a failure shows the load error instead.
            lifecycleScope.launch {
                controller.incrementPage()
                val result = tryAwait(
                    DraraTorApi.bookRankList(
                        controller.getPage(),
                        selectedCategory?.categoryName,
                        sex.toString()
                    )
                ) {
                    controller.showLoadError()
                }
                if (result != null) {
                    if (!viewBinding.rvBookList.isComputingLayout) {
                        adapter.appendAll(result.list?.toAnyList())
                        controller.finishLoadMore(realCount = result.list?.size)
                    }
                }
            }
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

}
