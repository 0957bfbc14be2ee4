package app.list.paged

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.fragment.StatefulFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import adapter.ListItem
import adapter.MultiTypeAdapter
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import listadapter.BaseBookAdapter
import result.CommonResult

/**
 * The paged list page of another version (the generic form of app.list.BaseListFragment): [getData] gives page
 * `page` (from 1) of T. Pulling down reloads page 1 into [listAdapter] after [resetData]; loading more appends the
 * next page, and a page that brings nothing ends the list. A failed first page shows the error state.
 */
abstract class BaseListFragment<T : Any> : StatefulFragment() {

    /** The last page loaded. */
    var page = 0
        private set

    val listAdapter: BaseBookAdapter<T> by lazy { BaseBookAdapter<T>().also { initAdapter(it) } }

    abstract suspend fun getData(page: Int): CommonResult<out List<T>?>

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getRefreshLayout(): SmartRefreshLayout

    /** The page's root view; pages of other versions give it as [getContentView]. */
    open fun getRootView(): View = getContentView()

    open fun getContentView(): View = throw IllegalStateException("${javaClass.simpleName} gives no root view")

    /** Registers the row providers, once, when the adapter is first used; pages of other versions name it
     *  [setupAdapter], [configureAdapter] or [bindAdapter]. */
    open fun initAdapter(adapter: BaseBookAdapter<T>) {
        setupAdapter(adapter)
        configureAdapter(adapter)
        bindAdapter(adapter)
    }

    open fun setupAdapter(adapter: MultiTypeAdapter<T>) {}

    open fun configureAdapter(adapter: MultiTypeAdapter<T>) {}

    open fun bindAdapter(adapter: MultiTypeAdapter<T>) {}

    /** The binder form of [MultiTypeAdapter.register]: rows of [item] drawn by [provider]. */
    protected fun MultiTypeAdapter<T>.addItemBinder(provider: ListItem<*>, binding: KClass<out ViewBinding>, item: KClass<*>) =
        register(provider, binding, item)

    /** False builds the list as soon as the view exists rather than on first resume. */
    open fun isLazyLoad(): Boolean = true

    override fun shouldLazyLoad(): Boolean = isLazyLoad()

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    /** Runs before page 1 is loaded again. */
    open fun resetData() {
        page = 0
    }

    /** Registers the page's observers and clicks, after the list is set up. */
    open fun initEvent() {}

    /** The same hook under the name other versions' pages override. */
    open fun initEvents() = initEvent()

    /** Runs before page 1 is loaded; other versions' pages override it under this name. */
    open fun initData() = resetData()

    /** Sets up the page's own views after the list is set up; other versions' names: [initViews], [onViewCreated]. */
    open fun setupViews() = initViews()

    open fun initViews() = onViewCreated()

    /** onViewCreated runs through setupViews, once the list is set up. */
    override fun onContentReady() = onLazyInit()

    override fun createContentView(): View = getRootView()

    override fun getLoadTargetView(): View = getRefreshLayout()

    override fun usesLoadSir(): Boolean = true

    override fun onRetry() = refresh()

    override fun onLazyCreate() {
        super.onLazyCreate()
        getRecyclerView().layoutManager = createLayoutManager()
        getRecyclerView().adapter = listAdapter
        getRefreshLayout().setOnRefreshListener { refresh() }
        getRefreshLayout().setOnLoadMoreListener { loadPage(page + 1) }
        setupViews()
        initEvents()
        showLoading()
        refresh()
    }

    fun refresh() {
        initData()
        loadPage(1)
    }

    /** The form other versions' pages call [refresh] by. */
    fun refreshData() = refresh()

    fun refreshBooks() = refresh()

    /** The activity's loading dialog over a change to the list; [finishLoad] closes it. */
    fun setLoading(cancelable: Boolean) = (activity as? BaseActivity)?.setLoading(cancelable)

    fun finishLoad() = (activity as? BaseActivity)?.dismissLoading()

    /** Shows the empty state when the list holds nothing, else the list. */
    fun updateEmptyView() {
        if (listAdapter.isEmpty()) showEmpty() else showContent()
    }

    private fun loadPage(number: Int) = lifecycleScope.launch {
        val result = getData(number)
        val rows = result.data
        val layout = getRefreshLayout()
        layout.finishRefresh()
        if (!result.isSuccess() || rows == null) {
            layout.finishLoadMore(false)
            if (listAdapter.isEmpty()) showError(result.message) else showContent()
            return@launch
        }
        page = number
        listAdapter.replaceAll(if (number == 1) rows else listAdapter.items + rows)
        layout.finishLoadMore(0, true, rows.isEmpty())
        updateEmptyView()
    }
}
