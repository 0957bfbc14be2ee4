package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kingja.loadsir.core.LoadSir
import com.mileno.book.R
import loadstate.LoadingCallback
import loadstate.CustomErrorCallBack
import loadstate.EmptyCallback
import app.ui.loadstate.MessageTransport
import app.ui.loadstate.RetryTransport
import app.measurement.LogMessageFormatter
import app.fragment.layoutRoot
import stateful.StatefulFragment
import app.ui.ToastUtils2
import util.LoginChecker

/**
 * 基础Fragment类
 * 
 * 继承自StatefulFragment，添加项目特定功能
 * 
 * ## 使用示例
 * ```kotlin
 * class MyFragment : BaseLoadFragment() {
 *     override fun onLoadData() {
 *         // 加载数据逻辑
 *     }
 * }
 * ```
 */
abstract class BaseLoadFragment : StatefulFragment() {

    /**
     * showEmptyView(), showErrorView() and showLoading() can only target the callback classes
     * registered here.
     */
    override fun createLoadSirBuilder(): LoadSir.Builder {
        return LoadSir.Builder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(CustomErrorCallBack())
    }

    /**
     * 获取父Activity，直接返回进行类型转换后的Activity实例
     */
    fun getBaseActivity(): BaseActivity = hostActivity as BaseActivity

    /** The same host, in the property form that the pages read. */
    val baseActivity: BaseActivity
        @JvmName("baseActivity") get() = getBaseActivity()

    /**
     * 子类重写以返回页面标题，用于显示在标题栏
     */
    open fun getPageTitle(): String = ""

    /**
     * 子类重写以返回标题栏样式
     */
    open fun getTitleBarStyle(): Int = 0

    /**
     * Only pages that override this (ArticleListFragment) get the category title bar.
     */
    open fun isCategoryPage(): Boolean {
        return false
    }

    open fun hasCategoryDivider(): Boolean {
        return false
    }

    /**
     * 子类重写以进行视图初始化
     */
    open fun onInitViews() {}

    /** Pages set up their view state (observers, first loads) here, right before onInitViews. */
    open fun onInitView() {}

    /** Pages set their views' click listeners here, right after onInitViews. */
    open fun initViewClick() {}

    /** The page's root view and its set-up once the views exist, under the names the local-book pages override. */
    open fun getRootView(context: Context): View? = onCreateRootView(context)

    /** The root view under the name other versions' list pages give it. */
    open fun onCreateRootView(context: Context): View? = null

    /** Closes this page: off its manager's back stack, or with its host when the host shows it alone. */
    fun popTop() {
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A page's own root view skips the base's first branch, which also keeps the host for getBaseActivity.
        if (rootView == null) {
            hostActivity = activity
            rootView = getRootView(inflater.context)?.layoutRoot
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    open fun onLazyCreate() {}

    /**
     * 子类重写以加载数据
     */
    open fun onLoadData() {}

    /**
     * 设置页面标题
     * @param title 标题文本
     */
    open fun setTitle(title: String) {
        // Throws if the host activity is not a BaseActivity, and does nothing when it has no title
        // bar.
        getBaseActivity().getTitleBar()?.requireBinding()?.tvTitle?.text = title
    }

    /** setTitle under the name the chapter list calls. */
    fun setTitleText(title: String?) = setTitle(title.orEmpty())

    // ==================== 状态视图管理 ====================
    /**
     * 显示空状态视图
     */
    open fun showEmptyView() {
        // Does nothing when loadService is null.
        loadService?.let { service ->
            service.setCallBack(EmptyCallback::class.java, MessageTransport(getString(R.string.xb_empty)))
            service.showCallback(EmptyCallback::class.java)
        }
    }

    /**
     * 显示错误状态视图
     *
     * 根据网络状态显示不同的错误提示。
     *
     * ## 行为
     * - 无网络 → 显示网络异常提示
     * - 有网络 → 显示传入的错误信息
     *
     * @param error 错误信息（可选）
     * @param btnText 按钮文本（可选）
     */
    open fun showErrorView(
        error: String = getString(R.string.xb_empty),
        btnText: String = ""
    ) {
        // ==================== 根据网络状态显示不同的错误提示 ====================
        loadService?.let { service ->
            if (LoginChecker.isNetworkAvailable()) {
                // 有网络，有按钮文本时显示可重试的错误视图
                if (btnText.isNotEmpty()) {
                    // The retry button is wired to getReloadListener(), unlike BaseActivity, which
                    // passes null.
                    service.setCallBack(
                        CustomErrorCallBack::class.java,
                        RetryTransport(error, btnText, getReloadListener())
                    )
                    service.showCallback(CustomErrorCallBack::class.java)
                } else {
                    // Without button text, the error reuses the empty view and shows only the
                    // message.
                    service.setCallBack(
                        EmptyCallback::class.java,
                        MessageTransport(error)
                    )
                    service.showCallback(EmptyCallback::class.java)
                }
            } else {
                // 无网络，显示网络异常提示
                val networkErrorMsg = getString(R.string.msgNetworkError)
                // Offline, both error and btnText are ignored in favour of the fixed network
                // message and reload button.
                val networkErrorButton = getString(R.string.btnClickToReload)

                service.setCallBack(
                    CustomErrorCallBack::class.java,
                    RetryTransport(networkErrorMsg, networkErrorButton, getReloadListener())
                )
                service.showCallback(CustomErrorCallBack::class.java)
            }
        }
    }

    /** The pages' default error: "could not load" with the reload button, which calls getReloadListener(). */
    fun showErrorDefault(error: String? = null, btnText: String? = null) = showErrorView(
        error ?: getString(R.string.err_fetch_site_failed), btnText ?: getString(R.string.btnClickToReload)
    )

    /**
     * 显示加载中状态视图
     */
    open fun showLoading() {
        loadService?.showCallback(LoadingCallback::class.java)
    }

    /** Shows the loading dialog, which the back key closes only when cancelable. */
    fun setLoading(cancelable: Boolean) = showLoadingDialog(cancelable)

    fun hideLoading() = dismissLoadingDialog()

    /** The loading dialog in the property form the column page sets: true shows it, false dismisses it. */
    var isLoading: Boolean = false
        @JvmName("setLoadingShown") set(value) {
            field = value
            if (value) showLoadingDialog() else dismissLoadingDialog()
        }

    fun showLoading(cancelable: Boolean) = setLoading(cancelable)

    fun dismissLoading() = dismissLoadingDialog()

    /**
     * 显示内容状态视图
     */
    open fun showContent() {
        loadService?.showSuccess()
    }

    /**
     * 提示网络错误（仅在无网络时显示）
     */
    fun toastNoNetwork() {
        // Shows a toast only when offline; with a network it does nothing.
        if (!LoginChecker.isNetworkAvailable()) {
            ToastUtils2.show(R.string.msgNetworkError)
        }
    }

    // ==================== 重写StatefulFragment方法 ====================

    /**
     * 视图创建完成
     */
    override fun onViewCreated() {
        // Views are initialised before loading starts, so onLoadData() can update them. Both run
        // after the base class has set up its state.
        super.onViewCreated()
        // 初始化视图
        onInitView()
        onInitViews()
        initViewClick()
        onLazyCreate()
        // 加载数据
        onLoadData()
        onFirstUserVisible()
    }

    /** Runs once, when the page is first shown to the user, after onLoadData. */
    open fun onFirstUserVisible() {}

    /** The view the page's loading, empty and error states cover; null keeps the default. */
    open fun loadStateTarget(): Any? = null

    override val emptyState: Any?
        get() = loadStateTarget() ?: super.emptyState

    /**
     * 处理Fragment创建
     *
     * @param savedInstanceState 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 检查日志库是否已初始化
        LogMessageFormatter.checkLibraryLoaded()
    }

    /**
     * The state methods still check loadService for null before using it.
     */
    override fun useLoadService(): Boolean = true
}
