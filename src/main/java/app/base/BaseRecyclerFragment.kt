package app.base

import android.view.View
import com.kingja.loadsir.callback.Callback
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.MultiTypeAdapter
import app.drarator.ui.DraraTorFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.fragment.StatefulFragment as BaseFragment
import refreshlist.RefreshLoadMoreHelper

/**
 * 列表Fragment抽象基类
 *
 * 继承自BaseFragment，借助RefreshLoadMoreHelper
 * 提供下拉刷新、上拉加载更多的列表功能
 *
 * ## 注意事项
 * - 使用getAdapter()获取Adapter，避免手动设置
 * - 调用setRefreshing()触发刷新
 * - refreshFirst()刷新第一页
 *
 * @see BaseFragment
 * @see RefreshLoadMoreHelper
 */
abstract class BaseRecyclerFragment : BaseFragment() {

    /**
     * 列表容器View
     */
    abstract fun getRecyclerView(): SwipeRecyclerView

    /**
     * 刷新布局
     */
    abstract fun getRefreshLayout(): SmartRefreshLayout

    /**
     * 配置Adapter
     *
     * 在Adapter首次创建时调用，添加列表数据类型和监听器
     *
     * @param adapter MultiTypeAdapter实例，可添加类型、监听器等
     */
    abstract fun configAdapter(adapter: MultiTypeAdapter<Any>)

    /**
     * 子类在此配置自定义属性
     */
    abstract fun setupViews()

    /** Subclasses size and place the list here, once its layout manager and adapter are set. */
    open fun setupLayout() {}

    /** Subclasses set their title bar here; it runs before initViews(). */
    open fun setupTitle() {}

    /** Subclasses register their observers here; it runs after setupViews(). */
    open fun setupObservers() {}

    /** The pages' own views and clicks, in the form other versions' pages override; it runs before setupViews(). */
    open fun initViews() = onViewCreated()

    override fun onViewCreated() { handleInitialViewSetup(); setupViews2() }

    /** The same set-up hook under the names the fans pages override. */
    open fun handleInitialViewSetup() {}

    open fun setupViews2() {}

    /** The empty state the page shows; the fans pages give theirs a message. */
    open fun getEmptyCallback(): Callback = super.createEmptyCallback()

    override fun createEmptyCallback(): Callback = getEmptyCallback()

    /** onViewCreated (through initViews) and onLazyInit (the pages' observers) run below, once the list is set up. */
    override fun onContentReady() {}

    /**
     * 列表刷新Helper（内部管理）
     */
    private val viewModel: RefreshLoadMoreHelper by lazy {
        // On first access this calls getRefreshLayout() and getRecyclerView(), so those views must
        // already exist. The helper stays bound to those instances and is never rebuilt.
        RefreshLoadMoreHelper(getRefreshLayout(), getRecyclerView())
    }

    /**
     * 列表刷新Controller
     *
     * 手动控制刷新和加载更多的操作类
     */
    open fun getRefreshController(): RefreshLoadMoreHelper = viewModel

    /** The same controller, in the property form that the pages read. */
    val refreshController: RefreshLoadMoreHelper
        @JvmName("refreshController") get() = getRefreshController()

    val refreshHelper: RefreshLoadMoreHelper get() = getRefreshController()

    /**
     * Adapter实例（内部创建）
     */
    private val listAdapter: MultiTypeAdapter<Any> by lazy {
        // configAdapter() runs exactly once, on the first getAdapter() call.
        MultiTypeAdapter<Any>().also {
            configAdapter(it)
        }
    }

    /**
     * 获取Adapter实例
     *
     * @return MultiTypeAdapter实例，可添加监听器等
     */
    open fun getAdapter(): MultiTypeAdapter<Any> {
        return listAdapter
    }

    /** The same adapter, in the property form that the pages read. */
    val adapter: MultiTypeAdapter<Any>
        @JvmName("adapter") get() = getAdapter()

    /**
     * 刷新第一页数据
     */
    open fun refreshFirst() {
        getRefreshController().refresh()
    }

    /**
     * 手动触发刷新
     *
     * @param isRefresh 传给RefreshLoadMoreHelper的刷新参数
     */
    fun setRefreshing(isRefresh: Boolean = true) {
        getRefreshController().refresh(isRefresh)
    }

    /**
     * 子类重写此方法决定是否自动加载
     *
     * @return true表示应该在initViews中自动调用refreshFirst()
     */
    open fun shouldAutoLoad(): Boolean {
        // DraraTorFragment skips the initial load by default, and every other subclass loads
        // unless it overrides this.
        return this !is DraraTorFragment
    }

    /** The page's root view, which holds the refresh layout. */
    abstract fun getRootView(): View

    override fun createContentView(): View = getRootView()

    /**
     * 状态视图作用的目标View
     */
    override fun getLoadTargetView(): View {
        // Loading, empty and error views cover only the refresh layout.
        return getRefreshLayout()
    }

    /**
     * 重新加载时刷新第一页
     */
    override fun onRetry() {
        // A reload always restarts from the first page.
        getRefreshController().refresh()
    }

    override fun usesLoadSir(): Boolean = true

    /**
     * 初始化视图
     *
     * ## 初始化顺序
     * 1. 设置RecyclerView的LayoutManager
     * 2. 设置RecyclerView的Adapter
     * 3. 调用setupViews()配置自定义属性
     * 4. 根据策略自动刷新第一页数据
     */
    @CallSuper
    override fun onLazyCreate() {
        // The layout manager and adapter are set before setupViews(), so subclasses can rely on
        // both. Auto-load comes last, so data arrives after configuration.
        super.onLazyCreate()
        // ==================== 获取RecyclerView实例 ====================
        val recyclerView = getRecyclerView()

        // ==================== 设置LayoutManager ====================
        recyclerView.layoutManager = LinearLayoutManager(activity)

        // ==================== 设置Adapter ====================
        recyclerView.adapter = getAdapter()

        setupLayout()

        // ==================== 配置自定义属性 ====================
        setupTitle()
        initViews()
        setupViews()
        setupObservers()
        onLazyInit()

        // ==================== 根据子类重写的策略决定是否自动刷新第一页数据 ====================
        if (shouldAutoLoad()) {
            refreshFirst()
        }
    }
}
