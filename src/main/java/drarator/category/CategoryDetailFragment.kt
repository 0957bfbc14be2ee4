/*
 * Shows one category's books in a refreshable list that can be sorted and ordered by two rows of
 * toggle buttons. The button clicks write their keys into params, and both the refresh and
 * load-more requests read params to build each request. A refresh resets to page 1 and replaces
 * the list, while load-more advances the page and appends. The two share seenIds, so load-more
 * drops any book already listed since the last successful refresh. refreshData restyles the
 * buttons to match params after starting the refresh.
 */
package drarator.category

import adapter.MultiTypeAdapter
import adapter.NullSafeList
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentCategoryDetailBinding
import app.http.cache.tryAwait
import book.adapter.BookItemDelegate
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.drarator.DraraTorApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import decoration.SpacingDecoration
import detail.model.BookInfo
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment
import util.DensityUtils
import util.LoginChecker
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import java.util.concurrent.CopyOnWriteArraySet

@Route(path = "/app/fragment_fenlei_detail")
class CategoryDetailFragment : BaseRefreshListFragment() {
    private val binding by ViewModelLazy2(FragmentCategoryDetailBinding::class, { layoutInflater })
    private var classifyName = ""
    /**
     * Ids shown since the last successful refresh; refresh clears it and both loaders add to it,
     * so duplicates are dropped within a page and across pages.
     */
    private val seenIds by lazy { CopyOnWriteArraySet<String>() }
    /**
     * Built on first access from the classifyName at that moment, so initArguments must run before
     * anything reads params. Sort and order both start at "1", so buttons b and c start as the
     * selected ones.
     */
    val params by lazy { CategoryParams(classifyName, "1", "1") }
    /**
     * Each pair links a sort button to the sortKey value it sends; refreshData uses the same pairs
     * to mark which button is selected.
     */
    private val primaryButtons by lazy {
        arrayListOf(
            binding.b to "1",
            binding.f to "2",
            binding.j to "3",
            binding.g to "4",
            binding.d to "5",
            binding.e to "6",
        )
    }
    private val secondaryButtons by lazy {
        arrayListOf(binding.c to "1", binding.i to "2", binding.h to "3")
    }

    override fun createContentView(context: Context): View = binding.root

    override fun initArguments(bundle: Bundle?) {
        bundle?.getString("classifyId")
        classifyName = bundle?.getString("classifyName") ?: ""
    }

    override fun isCategoryPage(): Boolean = true
    override fun hasCategoryDivider(): Boolean = true

    override fun onViewCreated() {
        super.onViewCreated()
        setTitle(classifyName)
    }

    /**
     * A click reloads only when it picks a new key, so tapping the selected button does nothing.
     */
    override fun onInitViews() {
        primaryButtons.forEach { pair ->
            pair.first.setOnClickListener {
                if (params.sortKey != pair.second) {
                    params.sortKey = pair.second
                    refreshData()
                }
            }
        }
        secondaryButtons.forEach { pair ->
            pair.first.setOnClickListener {
                if (params.orderKey != pair.second) {
                    params.orderKey = pair.second
                    refreshData()
                }
            }
        }
    }

    override val recyclerView: SwipeRecyclerView get() = binding.k

    override val refreshLayout: SmartRefreshLayout get() = binding.l

    /**
     * A new decoration is built on each read: 25dp of transparent spacing between items, with
     * edges included.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        val builder = SpacingDecoration.Builder(activity)
        builder.spacing(DensityUtils.dp(25f))
        builder.color(android.R.color.transparent)
        builder.includeEdge = true
        return SpacingDecoration(builder)
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(BookInfo::class.java, BookItemDelegate())
    }

    override fun initListeners() {
        val ctrl = controller
        ctrl.startRefresh {
            ctrl.refreshJob = lifecycleScope.launch {
                // Without a network the error view shows and no request is sent.
                if (!LoginChecker.isNetworkAvailable()) {
                    showErrorDefault()
                    return@launch
                }
                showLoading()
                // The page is reset before the request and the set once it succeeds, so load-more
                // only skips ids from this new first page.
                ctrl.pageIndex = 1
                val deferred = DraraTorApi.bookFenLeiDetail(ctrl.getPage(), params.category, params.sortKey, params.orderKey)
                // On failure the error view is shown and the old list and seenIds stay as they
                // were.
                val result = tryAwait(deferred) { showErrorDefault() } ?: return@launch
                seenIds.clear()
                // Skips books that are already listed
                val newItems = NullSafeList<BookInfo>().apply {
                    result.list?.forEach { item ->
                        if (seenIds.contains(item.bookId)) return@forEach
                        seenIds.add(item.bookId.orEmpty())
                        add(item)
                    }
                }
                when {
                    !newItems.isEmpty() -> {
                        val adp = adapter
                        adp.items.clear()
                        adp.items.addAll(newItems)
                        adp.notifyDataSetChanged()
                        ctrl.onDataLoaded(newItems.size)
                        showContent()
                    }
                    else -> showEmptyView()
                }
            }
        }
        ctrl.enableLoadMore {
            ctrl.loadMoreJob = lifecycleScope.launch {
                if (!LoginChecker.isNetworkAvailable()) {
                    ctrl.showLoadError()
                    return@launch
                }
                // The page is advanced before the request, so the request asks for the next page.
                ctrl.incrementPage()
                val deferred = DraraTorApi.bookFenLeiDetail(ctrl.getPage(), params.category, params.sortKey, params.orderKey)
                val result = tryAwait(deferred) { ctrl.showLoadError() } ?: return@launch
                val newItems = NullSafeList<BookInfo>().apply {
                    result.list?.forEach { item ->
                        if (seenIds.contains(item.bookId)) return@forEach
                        seenIds.add(item.bookId.orEmpty())
                        add(item)
                    }
                }
                // Example: after a refresh showed A and B, a next page of B and C appends only C
                // and reports 1; a page of only repeats reports 0.
                adapter.appendAll(newItems.toList())
                ctrl.finishLoadMore(newItems.size)
            }
        }
    }

    /**
     * The base refresh runs first, then each button pair is restyled: the pair whose key matches
     * params gets the selected background and text color, and the other pairs get a transparent
     * background.
     */
    override fun refreshData() {
        super.refreshData()
        primaryButtons.forEach { (btn, key) ->
            if (params.sortKey != key) {
                btn.setSolidColor(resources.getColor(android.R.color.transparent))
                btn.setTextColorValue(resources.getColor(2131099735))
            } else {
                btn.setSolidColor(resources.getColor(2131100510))
                btn.setTextColorValue(resources.getColor(2131099739))
            }
        }
        secondaryButtons.forEach { (btn, key) ->
            if (params.orderKey != key) {
                btn.setSolidColor(resources.getColor(android.R.color.transparent))
                btn.setTextColorValue(resources.getColor(2131099735))
            } else {
                btn.setSolidColor(resources.getColor(2131100510))
                btn.setTextColorValue(resources.getColor(2131099739))
            }
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }

    inner class CategoryParams(
        var category: String,
        var sortKey: String,
        var orderKey: String,
    )
}
