package app.base

import androidx.fragment.app.FragmentActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import androidx.core.content.ContextCompat
import com.kingja.loadsir.core.LoadSir
import com.mileno.book.R
import com.mileno.book.common.drarator.category.ActivityDraraTorFenLei
import app.immersive.ImmersionDelegate
import loadstate.LoadingCallback
import loadstate.CustomErrorCallBack
import loadstate.EmptyCallback
import app.ui.loadstate.MessageTransport
import app.ui.loadstate.RetryTransport
import app.measurement.LogMessageFormatter
import pay.PayManager
import screen.ActivityBase
import app.settings2.ThemeManager
import util.LoginChecker
import app.ui.widget.ToolbarHolder
import loading.dismissLoading as dismissLoadingDialog
import loading.showLoading as showLoadingDialog

/**
 * 应用基础Activity
 * 
 * 继承自ActivityBase，集成标题栏、状态加载等功能
 * - 提供统一的沉浸式状态栏配置
 * - 提供标题栏访问支持
 * - 统一状态加载视图管理（空、错误、成功、加载状态）
 *
 * ## 生命周期管理
 * - onTitleBarReady() 会在标题栏配置后自动调用
 */
abstract class BaseActivity : ActivityBase() {


    override fun isFullScreen(): Boolean = false

    /**
     * 沉浸式配置完成后调用，可安全访问标题栏
     *
     * 在setupImmersion()配置完成后自动触发。
     * 只在子类需要执行额外配置时才需要重写此方法。
     */
    open fun onTitleBarReady() {
        // 子类重写以执行需要访问标题栏的初始化逻辑
    }
    override fun onPageVisible() {

    }

    /**
     * Status bar text follows the theme: dark-mode pages get the opposite mode to light ones.
     * onTitleBarReady() runs even when there is no title bar.
     */
    override fun setupImmersion() {
        // 配置标题栏
        getTitleBar()?.let { titleBar ->
            // 根据暗黑模式设置状态栏文字颜色
            titleBar.setStatusBarMode(!ThemeManager.darkMode)

            // 设置状态栏颜色并应用
            if (titleBar.immersionBarInstance != null) {
                val immersionBar = titleBar.requireImmersionBar()
                val color = ContextCompat.getColor(this, getStatusBarColor())
                immersionBar.statusBarColorInt(color)
                immersionBar.init()
            }
        }

        // 沉浸式配置完成后，调用钩子方法通知子类配置已完成
        onTitleBarReady()
    }

    /** The status bar's colour resource under the title bar (white unless a screen names another). */
    open fun getStatusBarColor(): Int = R.color.white

    /**
     * Returns null when the delegate is not a ToolbarHolder, so callers must handle null.
     */
    fun getTitleBar(): ToolbarHolder? {
        return immersionDelegate as? ToolbarHolder
    }

    /** The title bar under the names the pages reach it by. */
    val toolbarHolder: ToolbarHolder? get() = getTitleBar()
    val helper: ToolbarHolder? get() = getTitleBar()
    fun getToolbar(): ToolbarHolder? = getTitleBar()

    /**
     * 设置页面标题
     * @param title 标题文本
     */
    open fun setTitle(title: String) {
        // Does nothing when there is no title bar or binding.
        getTitleBar()?.requireBinding()?.tvTitle?.text = title
    }

    open fun getPageTitle(): String = ""
    open fun getTitleBarStyle(): Int = 0

    /**
     * Only ActivityDraraTorFenLei gets the category title bar unless a subclass overrides this.
     */
    open fun isCategoryPage(): Boolean {
        // 分类页使用分类样式的标题栏
        return this is ActivityDraraTorFenLei
    }

    open fun hasCategoryDivider(): Boolean {
        return this is ActivityDraraTorFenLei
    }

    /**
     * The overridable getters are read once, when the delegate is built. To change the title
     * later, use setTitle().
     */
    override fun createDelegate(): ImmersionDelegate {
        return ToolbarHolder(
            isCategoryPage = isCategoryPage(),
            hasCategoryDivider = hasCategoryDivider(),
            styleType = getTitleBarStyle(),
            titleText = getPageTitle()
        )
    }

    // ==================== 状态视图管理方法 ====================
    /**
     * 显示空状态视图
     */
    open fun showEmpty() {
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
    fun showErrorState(
        error: String = getString(R.string.xb_empty),
        btnText: String = ""
    ) {
        // ==================== 根据网络状态显示不同的错误提示 ====================
        loadService?.let { service ->
            if (LoginChecker.isNetworkAvailable()) {
                // 有网络，有按钮文本时显示可重试的错误视图
                if (btnText.isNotEmpty()) {
                    // Passes null where BaseLoadFragment passes getReloadListener(), so no reload
                    // listener is attached here.
                    service.setCallBack(
                        CustomErrorCallBack::class.java,
                        RetryTransport(error, btnText, null)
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
                val networkErrorButton = getString(R.string.btnClickToReload)

                service.setCallBack(
                    CustomErrorCallBack::class.java,
                    RetryTransport(networkErrorMsg, networkErrorButton, null)
                )
                service.showCallback(CustomErrorCallBack::class.java)
            }
        }
    }

    /**
     * 显示成功状态视图
     */
    open fun showSuccess() {
        loadService?.showSuccess()
    }

    /** The loading dialog over the page; the back key closes it only when cancelable. */
    fun setLoading(cancelable: Boolean) = showLoadingDialog(cancelable)

    fun showLoading(cancelable: Boolean) = setLoading(cancelable)

    fun dismissLoading() = dismissLoadingDialog()

    fun hideLoading() = dismissLoading()

    // ==================== 重写ActivityBase方法 ====================

    /** 
     * 初始化LoadSir构建器
     * 
     * 配置子类的默认状态视图，包括：
     * - LoadingCallback - 加载中状态
     * - EmptyCallback - 空状态
     * - CustomErrorCallBack - 错误状态
     */
    override fun createLoadSirBuilder(): LoadSir.Builder {
        // showEmpty() and showErrorState() can only target the callback classes registered here.
        return LoadSir.Builder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(CustomErrorCallBack())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The log library check runs only after the base class has finished creating the activity.
        super.onCreate(savedInstanceState)

        // ✅ 检查日志库是否已初始化
        LogMessageFormatter.checkLibraryLoaded()
        onCreate()
    }

    // The page hooks in the forms the chat and friend-search pages override.

    /** Runs once the screen is created and has passed the check above. */
    open fun onCreate() {}

    /** The page's view, shown as the screen's content. */
    open fun getRootView(): View? = null

    override fun createRootView(): View? = getRootView()

    /** Runs once the page's view is shown. */
    open fun onInitStart() {}

    override fun initView() = onInitStart()

    /** The part of the page the load states cover (its refresh layout); null for the whole page. */
    open fun getRefreshView(): Any? = getRefreshLayout()

    open fun getRefreshLayout(): Any? = null

    /** Whether a refresh layout the load states cover can be pulled down. */
    open fun isSwipeEnabled(): Boolean = false

    override fun loadTarget(view: View): Any {
        val target = getRefreshView() ?: return view
        (target as? RefreshLayout)?.setEnableRefresh(isSwipeEnabled())
        return target
    }

    /**
     * 处理Activity结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result, whatever its request code, is forwarded to PayManager after the base
        // handling.
        super.onActivityResult(requestCode, resultCode, data)

        // ✅ 分发到PayManager
        PayManager.dispatchActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only delegates. getIntent() keeps the old intent, because setIntent() is not called.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }
}

/** The title bar of a page's host, when the host is one of the app's screens (BaseActivity); else null. */
fun FragmentActivity.getTitleBar(): ToolbarHolder? = (this as? BaseActivity)?.getTitleBar()
