package refreshlist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.MultiTypeAdapter
import app.base.BaseLoadFragment
import app.writer.ViewReloadListenerA
import com.kingja.loadsir.callback.Callback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 默认支持上下拉刷新的页面
 *
 * 下拉刷新：refreshData
 * 重试：reloadData
 *
 * Page with default support for pull-to-refresh
 *
 */
abstract class BaseRefreshListFragment : BaseLoadFragment() {

    /**
     * 页面内容列表组件，用于显示滚动列表数据。
     * Page content list component, used to display scrolling list data.
     */
    abstract val recyclerView: SwipeRecyclerView

    /**
     * 刷新和加载更多操作控制器实例。
     *
     * controller for refresh and loadMore
     */
    open val controller by lazy {
        // Lazy because refreshLayout and recyclerView are abstract and only usable once the
        // subclass provides them.
        RefreshLoadMoreHelper(refreshLayout, recyclerView)
    }

    /** The controller under the name the topic lists read. */
    val refreshManager get() = controller

    /**
     * 页面内容列表对应的适配器
     * Adapter corresponding to page content list
     */
    open val adapter by lazy {
        MultiTypeAdapter<Any>().apply { initAdapterData(this) }
    }

    /**
     * 页面刷新布局控件。
     * Page refresh layout widget.
     */
    abstract val refreshLayout: SmartRefreshLayout

    override val emptyState: Any
        get() = refreshLayout

    override fun onViewCreated() {
        super.onViewCreated()
        recyclerView.run {
            // Read once into a local because subclasses may return a new instance on every get.
            val decoration: RecyclerView.ItemDecoration? = itemDecoration
            if (decoration != null) {
                addItemDecoration(decoration)
            }
            layoutManager = LinearLayoutManager(activity)
            // The qualifier is needed because inside run, adapter would resolve to the
            // RecyclerView's own property.
            adapter = this@BaseRefreshListFragment.adapter
        }
        refreshLayout.setEnableRefresh(isPullToRefreshEnabled())
        // Must run before refreshData, because controller.refresh() does nothing until
        // startRefresh has stored a refresh block.
        initListeners()
        initEvent()
        if (shouldRefreshOnCreate()) {
            refreshData()
        }
    }

    override fun getReloadListener(): Callback.OnReloadListener {
        return ViewReloadListenerA(this, 1)
    }

    /**
     * 在适配器创建时调用，用于初始化页面列表的适配器。
     * Called when the adapter is created, used to initialize the page list adapter.
     *
     * @param adapter 页面内容列表的多布局适配器
     */
    abstract fun initAdapterData(
        adapter: MultiTypeAdapter<Any>
    )

    override fun showEmptyView() {
        super.showEmptyView()
        controller.smartRefreshLayout.finishRefresh()
    }

    override fun showLoading() {
        // When rows are already shown they stay visible, and only the refresh layout is signalled
        // instead of the page-wide loading state.
        if (adapter.isEmpty()) {
            controller.smartRefreshLayout.finishRefresh()
            super.showLoading()
        } else {
            refreshLayout.autoRefresh()
        }
    }

    override fun showContent() {
        super.showContent()
        controller.smartRefreshLayout.finishRefresh()
    }

    /**
     * 页面中的其他监听在此处初始化。
     *
     * Other listeners in the page are initialized here.
     */
    open fun initListeners() = loadInitialData()

    /** Where other versions' list pages set their refresh (controller.startRefresh), in place of [initListeners]. */
    open fun loadInitialData() {}

    /** False keeps the list from reloading on a pull. */
    open fun isPullToRefreshEnabled(): Boolean = true

    /** The page's event-bus observers, registered once its list is set up. */
    open fun initEvent() {}

    /**
     * 重试的操作，直接触发下拉刷新。
     *
     * Retry operation, triggers the pull-down refresh directly.
     */
    fun reloadData() {
        // Retry passes true, so the helper calls d() instead of c() on the layout before
        // reloading.
        controller.refresh(true)
    }

    /**
     * 下拉刷新操作，从头加载整个列表数据。
     *
     * Pull down to refresh, loads the entire list data from the beginning.
     */
    open fun refreshData() {
        controller.refresh()
    }

    /**
     * A page that opts out of the state layout (BookRankingFragment) overrides this, or
     * [useStateLayout] (the topic rank list).
     */
    override val isUseStateLayout: Boolean
        get() = useStateLayout()

    open fun useStateLayout(): Boolean = true

    /** The loading dialog, in the form the pages without a state layout show their progress by. */
    fun showRefreshing(cancelable: Boolean) = setLoading(cancelable)

    /**
     * 是否在页面创建的时候自动刷新列表
     */
    open fun shouldRefreshOnCreate(): Boolean {
        return isAutoRefreshEnabled()
    }

    /** The same choice under the name other versions' list pages override. */
    open fun isAutoRefreshEnabled(): Boolean = true

    open val itemDecoration: RecyclerView.ItemDecoration?
        get() = null

    /** The divider flag under the name the column list overrides. */
    open fun getHasCategoryDivider(): Boolean = false

    override fun hasCategoryDivider(): Boolean = getHasCategoryDivider()

    companion object {
        const val DEFAULT_STATE = 0
    }
}
