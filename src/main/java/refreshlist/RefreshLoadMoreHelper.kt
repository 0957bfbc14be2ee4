package refreshlist

import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Job
import adapter.MultiTypeAdapter
import app.ui.util.cancelIfActive
import app.ui.widget.LoadMoreFooter

/**
 * refresh and  loadMore controller
 *
 * 下拉刷新、上拉加载控制器。
 * pull down to refresh and pull up to load more controller.
 *
 * @param smartRefreshLayout 下拉刷新布局
 * @param rvItems 用于显示数据的列表
 */
class RefreshLoadMoreHelper(
    val smartRefreshLayout: RefreshLayout,
    val rvItems: SwipeRecyclerView
) : OnRefreshListener {
    /** 当前页码 */
    var pageIndex = 0

    /** 已加载的条目总数 */
    var loadedCount = 0
        private set

    /**
     * Threshold for chaining loads: a total below 20 is taken as not filling the screen.
     */
    private var pageSize = 20 // 每页请求的数据条数
    private lateinit var refreshBlock: () -> Unit

    /*
      当前页面加载更多的block
     */
    @JvmField
    var loadMoreBlock: (() -> Unit)? = null

    /** 当前页面是否处理分批拉取 */
    var loadMoreEnabled: Boolean = false

    /**
     * 当前页面相关的refresh和loadMore任务，开始刷新时会被取消
     * @see [RefreshLoadMoreHelper.startRefresh]
     * */
    var refreshJob: Job? = null
    var loadMoreJob: Job? = null

    /**
     * Created once per helper, so repeated enableLoadMore calls reuse the same footer view.
     */
    private val loadMoreView by lazy {
        val footerView: LoadMoreFooter = LoadMoreFooter(rvItems.context)
        // Once no more items remain, taps on the footer do nothing.
        footerView.setOnClickListener {
            if (footerView.hasMore) {
                footerView.onLoading()
                loadMoreBlock!!.invoke()
            }
        }
        footerView
    }

    /**
     * 是否允许自动触发加载更多
     */
    var canLoadMore = true

    init {
        val layout = smartRefreshLayout as SmartRefreshLayout
        layout.setEnableLoadMore(false)
        layout.setEnableAutoLoadMore(false)
        layout.setEnableLoadMoreWhenContentNotFull(false)

        val header = ClassicsHeader(rvItems.context)
        header.setAccentColorId(2131099739)
        layout.setRefreshHeader(header)

        this.rvItems.run {
            setAutoLoadMore(true)
            setLoadMoreListener(null)
            // With change animations off, notifyItemChanged rebinds rows without a cross-fade
            // flicker.
            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            }
        }
    }

    /**
     * Registered only in startRefresh, after refreshBlock is set, so this never sees an
     * uninitialized block.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        cancelJobs()
        refreshBlock()
    }

    /** A refresh that starts drops the jobs still out, so an older result can't land over the new one's. */
    private fun cancelJobs() {
        refreshJob?.cancelIfActive()
        loadMoreJob?.cancelIfActive()
    }

    fun refresh(isRetry: Boolean = false) {
        // Without this check, calling refresh before startRefresh would throw
        // UninitializedPropertyAccessException.
        if (!::refreshBlock.isInitialized) {
            return
        }
        if (isRetry) {
            // The layout's refresh listener runs the block once the animation starts.
            if (smartRefreshLayout.autoRefresh()) return
        } else {
            smartRefreshLayout.finishRefresh()
        }
        cancelJobs()
        refreshBlock()
    }

    /** startRefresh in the form the change-source page gives its load by: the block runs on each refresh, the
     *  page's first load included. */
    fun runWhenReady(block: () -> Unit) = startRefresh(block)

    /** startRefresh under the names the list pages set their refresh by. */
    fun setOnRefresh(refreshBlock: () -> Unit) = startRefresh(refreshBlock)

    fun setOnRefreshListener(refreshBlock: () -> Unit) = startRefresh(refreshBlock)

    /** refresh, in the form the reply senders call: true shows the layout's refresh animation. */
    fun autoRefresh(animated: Boolean) = refresh(animated)

    fun onDataLoaded(count: Int?) {
        smartRefreshLayout.finishRefresh()
        // A null count is treated as an empty page.
        loadedCount = count ?: 0

        //  没有更多的数据
        if (loadedCount == 0) {
            rvItems.loadMoreFinish(true, false)
        } else {
            rvItems.loadMoreFinish(false, true)
            // A short first page, e.g. 12 of 20, immediately asks for more when loading more is
            // enabled and allowed.
            if (loadedCount < pageSize) {
                if (loadMoreEnabled) {
                    this.loadMoreBlock?.takeIf {
                        canLoadMore
                    }?.invoke()
                }
            }
        }
    }

    /** The row forms of [onDataLoaded] and [finishLoadMore] the search tab calls: a refresh's rows replace the list's, a later page's follow them. */
    fun showRefreshComplete(rows: List<Any>?) {
        listAdapter()?.replaceAll(rows.orEmpty())
        onDataLoaded(rows?.size)
    }

    fun showLoadMoreComplete(rows: List<Any>?) {
        listAdapter()?.appendAll(rows.orEmpty())
        finishLoadMore(rows?.size)
    }

    @Suppress("UNCHECKED_CAST")
    private fun listAdapter() = rvItems.originAdapter as? MultiTypeAdapter<Any>

    /** Runs the page's refresh again, in the form the search tab restarts it by for a new keyword. */
    fun startRefresh() = refresh()

    fun incrementPage() {
        pageIndex++
    }

    fun nextPage() = incrementPage()

    /** The page to request, in the property form the list loaders read. */
    var page: Int
        @JvmName("page") get() = getPage()
        set(value) { pageIndex = value }

    fun getPage(): Int {
        // A negative page is reset to 1, not 0.
        if (pageIndex < 0) pageIndex = 1
        return pageIndex
    }

    /**
     * Failed to load more, need to click to refresh
     *
     */
    fun showLoadError(message: String = "加载错误，点击重试") {
        // Steps back so the next incrementPage requests the failed page again.
        pageIndex--
        loadMoreView.hasMore = true
        rvItems.loadMoreError(0, message)
    }

    /** finishLoadMore in the named form the column list calls. */
    fun finishLoadMore(len: Int?) = finishLoadMore(realCount = len)

    fun finishLoadMore(realCount: Int? = 0, message: String = "已显示全部") {
        val count = realCount ?: 0

        //  没有更多的数据
        if (count == 0) {
            loadMoreView.hasMore = false
            rvItems.loadMoreError(0, message)
        } else {
            // The total accumulates across pages. For example, 12 then 5 gives 17, which is still
            // below 20, so another page is chained.
            loadedCount += count
            //  理论上每页应该是20个  也会有不是20个的
            if (loadedCount < pageSize) {
                if (loadMoreEnabled) {
                    val block = this.loadMoreBlock
                    if (block != null && canLoadMore) {
                        block()
                        // Returns early because a new load is running and the list state is
                        // settled when it finishes.
                        return
                    }
                }
            }
            rvItems.loadMoreFinish(false, true)
        }
    }

    /**
     * Opening a page loads more
     *
     */
    fun enableLoadMore(
        loadMoreBlock: () -> Unit
    ) {
        this.loadMoreEnabled = true
        this.loadMoreBlock = loadMoreBlock

        rvItems.setAutoLoadMore(true)

        // 把加载更多视图添加为列表尾部视图
        // If the list's adapter is already attached, the footer is inserted and announced at the
        // last position so it appears without a full rebind.
        rvItems.addFooterView(loadMoreView)

        rvItems.setLoadMoreView(loadMoreView)
        rvItems.setLoadMoreListener { loadMoreBlock() }
    }

    /**
     * Start to handle the successful callback and listen to the two states of refresh.
     *
     */
    fun startRefresh(refreshBlock: () -> Unit) {
        // Cancelling old jobs stops results from a previous refresh from landing after the new one
        // starts.
        this.refreshJob?.cancelIfActive()
        this.loadMoreJob?.cancelIfActive()

        this.refreshBlock = refreshBlock
        smartRefreshLayout.setEnableRefresh(true)
        smartRefreshLayout.setOnRefreshListener(this)
    }
}
