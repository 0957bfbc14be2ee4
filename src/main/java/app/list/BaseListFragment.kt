package app.list

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.writer.ReloadDispatcher
import com.kingja.loadsir.callback.Callback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.BaseFragment2
import adapter.MultiTypeAdapter
import com.garlerix.base.widget.TitleLayout
import com.mileno.book.R
import util.LoginChecker
import loadstate.EmptyCallback

abstract class BaseListFragment : BaseFragment2() {

    companion object {
        /**
         * 分页的初始页码
         */
        const val START_PAGE = 0
    }

    /**
     * 下拉刷新和上拉加载控制器
     */
    open val loadingController by lazy {
        // Lazy, so the abstract views are only read on first use, after subclasses have them
        // ready.
        RefreshLoadMoreController(refreshLayout, recyclerView)
    }

    protected open val itemDecoration: RecyclerView.ItemDecoration? = null
    protected abstract val recyclerView: SwipeRecyclerView
    protected abstract val refreshLayout: SmartRefreshLayout
    protected abstract fun setupAdapter(adapter: MultiTypeAdapter<Any>)
    protected open fun setupViews() {}

    open val listAdapter: MultiTypeAdapter<Any> by lazy {
        // setupAdapter runs once, on first access to the adapter.
        MultiTypeAdapter<Any>().apply { setupAdapter(this) }
    }

    /** The page's title bar: the view with id title_view in its content, if it has one. */
    val titleLayout: TitleLayout? get() = view?.findViewById(R.id.title_view)

    /** The controller and the adapter in the call form that the pages and their loaders use. */
    fun getRefreshController() = loadingController

    @JvmName("loadingControllerOf")
    fun getLoadingController() = loadingController

    @JvmName("listAdapterOf")
    fun getListAdapter() = listAdapter

    /** The root view of the pages written to this base's fourth form, by the context. */
    open fun getRootView(context: Context): View? = null

    /** The first page's rows are shown, or it came back empty. */
    fun onDataLoaded() = showContent()

    fun onDataEmpty() = showEmpty()

    override fun initView() {
        super.initView()

        // The decoration, layout manager and adapter are attached before setupViews, so subclasses
        // can rely on them.
        recyclerView.run {
            itemDecoration?.also {
                addItemDecoration(it)
            }
            layoutManager = LinearLayoutManager(activity)
            adapter = listAdapter
        }

        // setupViews must register the refresh callback; otherwise the refresh started below does
        // nothing.
        setupViews()
        setupViews3()
        bindSendButton()
        onInitTitle()
        initLazyRefresh()
        onInitViews()
        onInitView()
        bindLoadCallbacks()
        observeEvents()

        // 子类未手动加载的情况下，强制加载第一页数据
        if (shouldLoadOnCreate()) {
            if (isNeedNetCheck && !LoginChecker.isNetworkAvailable()) showError() else startLoading()
        }
    }

    /** The hooks of the pages written to this base's other form: their own views, then the bus events they watch. */
    protected open fun onInitViews() {}

    protected open fun observeEvents() {}

    /** The forms of the pages written to this base's fourth form (the tag tabs): their root view, their own views,
     *  their refresh and load-more callbacks, the controller and the adapter. */
    open fun getRootView(): View? = null

    override fun getContentView(context: Context?): View? = getRootView() ?: context?.let { getRootView(it) }

    protected open fun onInitView() {}

    protected open fun bindLoadCallbacks() {}

    val refreshManager get() = loadingController

    val itemAdapter get() = listAdapter

    /** The hooks of the pages written to this base's third form: their refresh and load-more callbacks, then their send button. */
    protected open fun setupViews3() {}

    protected open fun bindSendButton() {}

    /** The hooks of the course list's form: its title, then its refresh and load-more callbacks. */
    protected open fun onInitTitle() {}

    protected open fun initLazyRefresh() {}

    /** The view the loading, error and empty states cover: the refresh layout unless a page gives its own container. */
    protected open fun getBookListContainer(): Any = refreshLayout

    /** Shows the loading state, in the form the rank picker calls. */
    fun vLoading() = showLoading()

    /** The states in the view-named form the friend pages call. */
    open fun showLoadingView() = showLoading()

    open fun showContentView() = showContent()

    open fun showErrorView() = showError()

    open fun showEmptyView() = showEmpty()

    fun showEmptyState() = showEmpty()

    /** Whether the page loads its first page when it opens, in the friend pages' form of [shouldLoadOnCreate]. */
    protected open val isNeedInitLoad: Boolean get() = true

    /** Whether that first load needs a network: offline, the page shows its error state instead. */
    protected open val isNeedNetCheck: Boolean get() = false

    /**
     * 开始下拉刷新
     */
    fun reloadData() {
        // Passes auto-refresh, which takes the other layout branch from startLoading.
        loadingController.refresh(true)
    }

    /**
     * 是否需要在initView()时开始加载数据。
     *
     * 默认情况下，不是SY（书友动态），会在initView()时主动加载数据。
     */
    protected open fun shouldLoadOnCreate() = isNeedInitLoad

    open fun startLoading() {
        if (isPreloadEnabled) loadingController.refresh() else onLazyLoadData()
    }

    /** The first load in the read-history page's form: with preloading off, its own [onLazyLoadData] runs in its place. */
    protected open val isPreloadEnabled: Boolean get() = true

    protected open fun onLazyLoadData() {}

    /**
     * BookShuYouFragment opts out of LoadSir as well as the automatic first load.
     */
    override fun useLoadSir() = true

    override fun loadSirTarget(): Any? {
        return getBookListContainer()
    }

    override fun reloadListener(): Callback.OnReloadListener {
        return ReloadDispatcher(this, 1)
    }

    override fun showContent() {
        super.showContent()
        loadingController.smartRefreshLayout.finishRefresh()
    }

    override fun showError(message: String?, retryText: String?) {
        // The error page only replaces an empty list. When rows are already shown, they stay, and
        // only the refresh layout is updated.
        if (listAdapter.isEmpty()) {
            loadingController.smartRefreshLayout.finishRefresh()
            super.showError(message, retryText)
        } else {
            loadingController.smartRefreshLayout.finishRefresh()
        }
    }

    override fun showEmpty() {
        super.showEmpty()
        loadingController.smartRefreshLayout.finishRefresh()
    }

    /** The empty state with [message] in place of its text (null: its own text). */
    fun showEmpty(message: String?) {
        showEmpty()
        message ?: return
        loadService?.setCallBack(EmptyCallback::class.java, EmptyCallback.Message(message))
    }
}
