package app.list

import com.mileno.book.R
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util2.setDebouncedClickListener
import listener.LoadMoreCallback
import app.widget.LoadMoreFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Job
import adapter.MultiTypeAdapter

/**
 * 下拉刷新和上拉加载更多控制器
 */
class RefreshLoadMoreController(
    val smartRefreshLayout: RefreshLayout,
    val rvItems: SwipeRecyclerView) : OnRefreshListener {

    /** 是否自动加载更多，默认开启 */
    var autoLoadEnabled: Boolean = true
    /** 页大小 */
    var pageSize: Int = 20
    /** 是否开启的加载更多 */
    var loadMoreEnabled: Boolean = false
    /** 数据总数 */
    var fetchedCount: Int = 0
    /** 当前页码 */
    var currentPage: Int = 0

    /** 下拉刷新回调 */
    lateinit var refreshBlock: () -> Unit
    /** 上拉加载回调 */
    lateinit var loadMoreBlock: () -> Unit
    /** 下拉刷新任务 */
    var refreshJob: Job? = null
    /** 上拉加载任务 */
    var loadMoreJob: Job? = null

    /**
     * 加载更多尾部View
     */
    val footerView by lazy {
        // Created once, on first use. loadFailed and onLoadFinished also create it, even when
        // load-more was never enabled.
        createFooterView()
    }

    /**
     * 创建加载更多尾部View
     */
    private fun createFooterView(): LoadMoreFooter {
        val footer = LoadMoreFooter(rvItems.context)
        // Clicks are debounced, and LoadMoreAction only loads while the footer has more.
        footer.setDebouncedClickListener(block = LoadMoreAction(footer, this))
        return footer
    }

    init {
        (smartRefreshLayout as SmartRefreshLayout).run {
            // 关闭上拉加载
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setEnableLoadMoreWhenContentNotFull(false)

            // 设置下拉刷新Header
            val refreshHeader = ClassicsHeader(rvItems.context).apply {
                setAccentColorId(R.color.gray_999999)
            }
            setRefreshHeader(refreshHeader)
        }

        rvItems.run {

            // 列表滚动到底部自动加载
            setAutoLoadMore(true)
            setLoadMoreListener(null)
            // 关闭RecyclerView本身刷新动画
            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
    }

    /**
     * 下拉刷新回调
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Needs setOnRefresh to have run first; an unset lateinit block throws here.
        cancelJobs()
        refreshBlock()
    }

    /** A refresh that starts drops the jobs still out, so an older result can't land over the new one's. */
    private fun cancelJobs() {
        refreshJob?.cancel()
        loadMoreJob?.cancel()
    }

    /**
     * 触发下拉刷新
     */
    fun refresh(isAutoRefresh: Boolean = false) {

        // A no-op until setOnRefresh has supplied a block.
        if (::refreshBlock.isInitialized) {
            if (isAutoRefresh) {
                // The layout's refresh listener runs the block once the animation starts.
                if (smartRefreshLayout.autoRefresh()) return
            } else {
                smartRefreshLayout.finishRefresh()
            }
            cancelJobs()
            refreshBlock()
        }
    }

    /**
     * 设置下拉刷新回调
     *
     * @param block 刷新回调
     */
    infix fun setOnRefresh(block: () -> Unit) {

        // Cancels jobs from the previous callbacks, so their results cannot land after the switch.
        refreshJob?.also {
            it.cancel()
        }
        loadMoreJob?.also {
            it.cancel()
        }

        refreshBlock = block

        smartRefreshLayout.run {
            // 开启下拉刷新
            setEnableRefresh(true)
            setOnRefreshListener(this@RefreshLoadMoreController)
        }
    }

    /**
     * 设置加载更多回调
     *
     * @param block 加载更多回调
     */
    infix fun enableLoadMore(block: () -> Unit) {

        loadMoreEnabled = true
        // The same block serves footer clicks, the short-page fill-up and the list's own load-more
        // listener.
        loadMoreBlock = block

        rvItems.run {
            setAutoLoadMore(true)
            footerView.also {
                addFooterView(it)
            }
            setLoadMoreView(footerView)
            setLoadMoreListener(LoadMoreCallback(block))
        }
    }

    /**
     * 加载失败，显示加载更多错误状态
     *
     * @param errorMessage 提示文案
     */
    @JvmOverloads
    fun loadFailed(errorMessage: String = "加载错误，点击重试") {

        // Steps back one page, so the next nextPage() asks for the failed page again.
        currentPage--

        footerView.hasMore = true
        rvItems.run {
            loadMoreError(0, errorMessage)
        }
    }

    /** [loadFailed] in the form the tag tabs call. */
    fun onLoadFailed() = loadFailed()

    /**
     * 下拉刷新加载完毕
     *
     * @param fetchSize 本次分页数据大小
     */
    fun onRefreshFinished(fetchSize: Int?) {
        smartRefreshLayout.finishRefresh()
        // A null size counts as an empty page.
        val size = fetchSize ?: 0
        fetchedCount = size
        if (size == 0) {
            rvItems.run {
                // 本次分页已经没有更多数据，关闭自动加载更多
                loadMoreFinish(true, false)
            }
        } else {
            rvItems.run {

                // 本次分页还有更多数据，更新刷新加载状态为true，便于继续加载更多
                loadMoreFinish(false, true)
                // 未充满一页数据，执行加载更多
                 if (fetchedCount < pageSize && loadMoreEnabled) {
                    if (::loadMoreBlock.isInitialized && autoLoadEnabled) {
                        loadMoreBlock()
                    }
                }
            }
        }
    }

    /**
     * 列表加载完毕
     *
     * @param fetchSize 本次分页数据大小
     * @param defaultMessage 没有更多数据时的提示文案
     */
    @JvmOverloads
    fun onLoadFinished(fetchSize: Int? = 0, defaultMessage: String = "已显示全部") {

        // An empty or null page marks the footer as having no more, which also stops click
        // retries.
        if ((fetchSize ?: 0) == 0) {
            footerView.hasMore = false
            rvItems.run {
                // 本次分页已经没有更多数据，关闭自动加载更多
                loadMoreError(0, defaultMessage)
            }
        } else {
            // The count adds up across pages, e.g. 12 + 5 = 17 is still under 20 and loads again,
            // while 17 + 6 stops.
            fetchedCount += (fetchSize ?: 0)
            rvItems.run {

                // 未充满一页数据，执行加载更多
                if (fetchedCount < pageSize && loadMoreEnabled) {
                    if (::loadMoreBlock.isInitialized && autoLoadEnabled) {
                        loadMoreBlock()
                        // Skips loadMoreFinish; the chained load reports its own finish.
                        return
                    }
                }

                // 本次分页还有更多数据，更新刷新加载状态为true，便于继续加载更多
                loadMoreFinish(false, true)
            }
        }
    }

    /** onRefreshFinished and onLoadFinished in the forms the friend list's loaders call. */
    fun setLoadFinished(fetchSize: Int?) = onRefreshFinished(fetchSize)

    fun finishLoadMore(fetchSize: Int?) = onLoadFinished(fetchSize)

    /** setOnRefresh and onLoadFinished in the forms the user's post list calls. */
    infix fun onRefresh(block: () -> Unit) = setOnRefresh(block)

    fun onLoaded(fetchSize: Int?) = onLoadFinished(fetchSize)

    /** The list's adapter, under the name the user's post list reaches it by from the controller. */
    @Suppress("UNCHECKED_CAST")
    val adapter: MultiTypeAdapter<Any> get() = rvItems.originAdapter as MultiTypeAdapter<Any>

    /**
     * 页码加1
     */
    fun nextPage() {
        currentPage++
    }

    /** The page being loaded, in the call form that the loaders use. */
    @JvmName("currentPageOf")
    fun getCurrentPage() = currentPage

    /**
     * 获取当前页码，小于0时重置为1
     */
    fun getPage(): Int {
        // A negative page, e.g. -1 after loadFailed on page 0, becomes 1, not START_PAGE.
        if (currentPage < 0) {
            currentPage = 1
        }
        return currentPage
    }
}
