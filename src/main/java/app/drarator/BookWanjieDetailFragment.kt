/*
 * Shows a paged, ranked list of finished books, with five tab buttons that filter it by a second
 * type value. The argument type picks the page title and is sent as the first number to
 * bookFinishList, and params.type, set by the tabs, is sent as the second. A tab click stores its
 * value and calls refreshData, which recolors the buttons so that only the selected one is
 * highlighted and then starts the base class refresh. Refresh replaces the adapter items and
 * load-more appends the next page, both through the shared controller.
 */
package app.drarator

import com.mileno.book.R
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.WanjieDetailBinding
import app.ui.util.toAnyList
import app.http.cache.tryAwait as executeSuspend
import decoration.SpacingDecoration
import app.drarator.tab.BookDetailListWrapper as BookListResult
import book.view.RankedBookProvider
import util.DensityUtils
import app.util5.ResUtils as ResourceHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.drarator.DraraTorApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adapter.MultiTypeAdapter
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import detail.model.BookInfo
import extensions.toIntOrDefault as toIntSafe
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment

@Route(path = "/app/fragment_book_wanjie_detail")
class BookWanjieDetailFragment : BaseRefreshListFragment() {

    private val viewBinding by ViewModelLazy2(WanjieDetailBinding::class, { layoutInflater })

    /**
     * Defaults to "1" and is replaced from the arguments; "1" selects the male title string, and
     * any other value selects the other one.
     */
    private var type: String = "1"

    // Filter state; `type` holds the value of the selected tab.
    inner class WanjieDetailParams(sex: String , type: String) {
        @JvmField var type: String = type
    }

    /**
     * Built on first use with the constructor order (sex, type), so the current type goes into the
     * sex parameter and params.type starts as "1", the value of the first tab.
     */
    val params by lazy { WanjieDetailParams(type, "1") }

    // Each tab button paired with the type value it selects.
    private val tabButtons by lazy {
        arrayListOf(
            Pair(viewBinding.btnType1, "1"),
            Pair(viewBinding.btnType2, "2"),
            Pair(viewBinding.btnType3, "3"),
            Pair(viewBinding.btnType4, "4"),
            Pair(viewBinding.btnType5, "5")
        )
    }

    override fun onViewCreated() {
        super.onViewCreated()
        setTitle(ResourceHelper.getString(if ("1" == type) R.string.home_male else R.string.home_feV))
    }

    override fun onInitViews() {
        tabButtons.forEach { pair ->
            pair.first.setOnClickListener {
                params.type = pair.second
                refreshData()
            }
        }
    }


    /**
     * A new decoration is built each time this getter is read: a 20dp gap between rows in the
     * bg_main color.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        val builder = SpacingDecoration.Builder(activity)
        builder.setSpacing(DensityUtils.dpToPx(20f))
        builder.setColor(R.color.bg_main)
        return SpacingDecoration(builder)
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        adapter.register(BookInfo::class.java, RankedBookProvider())
    }

    override fun initListeners() {
        with(controller) {
            startRefresh {
                lifecycleScope.launch {
                    showLoading()
                    // The page goes back to 1 before the request, so a tab change always starts
                    // from the first page.
                    pageIndex = 1
                    val call1 = DraraTorApi.bookFinishList(
                        type.toIntSafe(),
                        params.type.toIntSafe(),
                        getPage()
                    )
                    val bookListResult =
                        call1.executeSuspend<BookListResult> { showErrorDefault() }
                    // Only a non-empty data list replaces the items; an empty or null list shows
                    // the empty view and leaves the old items in the adapter.
                    bookListResult?.let { result ->
                        if (!result.data.isNullOrEmpty()) {
                            showContent()
                            adapter.run {
                                items.clear()
                                items.addAll(result.data.toAnyList())
                                notifyDataSetChanged()
                            }
                            onDataLoaded(result.data.size)
                            showContent()
                        } else {
                            showEmptyView()
                        }
                    }
                }
            }
            enableLoadMore {
                lifecycleScope.launch {
                    incrementPage()
                    val call1 = DraraTorApi.bookFinishList(
                        type.toIntSafe(),
                        params.type.toIntSafe(),
                        getPage()
                    )
                    val bookListResult =
                        call1.executeSuspend<BookListResult> { showLoadError() }
                    bookListResult?.let {
                        // The rows for the next page come from the result's books list and are
                        // added after the current ones.
                        adapter.appendAll(it.books?.toAnyList())
                        finishLoadMore(it.books?.size)
                    }
                }
            }
        }
    }

    override fun refreshData() {
        // Every tab is recolored before the reload: the one whose value equals params.type gets
        // the primary fill and text colors, and the rest get a transparent fill with hint-colored
        // text. With params.type "3", only btnType3 is highlighted.
        tabButtons.forEach {
            if (params.type != it.second) {
                it.first.setSolidColor(getResources().getColor(android.R.color.transparent))
                it.first.setTextColorValue(
                    getResources().getColor(R.color.text_hint)
                )
            } else {
                it.first.setSolidColor(getResources().getColor(R.color.btn_primary))
                it.first.setTextColorValue(getResources().getColor(R.color.btn_text_primary))
            }
        }
        // The recolor runs first, so the highlight changes before the new page arrives.
        super.refreshData()
    }


    override fun createContentView(inflater: Context): View {
        return viewBinding.root
    }

    override fun initArguments(args: Bundle?) {
        // A missing bundle or key falls back to "1", the same default as the field.
        type = args?.getString("type", "1") ?: "1"
    }

    override fun isCategoryPage(): Boolean {
        return true
    }

    override fun hasCategoryDivider(): Boolean {
        return true
    }


    companion object {
        const val FLAGS = 0
    }
}
