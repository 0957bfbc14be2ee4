package me

import app.fragment3.ContentFragment
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir
import loadstate.EmptyCallback
import loadstate.ErrorCallback
import loadstate.LoadingCallback
import title.TitleProvider

/**
 * A content page with LoadSir's loading, error and empty states over [loadSirTarget] when
 * [useLoadSir] (each state unless the page turns it off), and a loading dialog. [initView], then
 * [initListener], run once the states are registered, when the page first loads; a tap on a state
 * view goes to [reloadListener]. Showing a state ends the loading dialog. A page that names a
 * [getTitle] gives it to its host activity.
 */
abstract class BaseFragment2 : ContentFragment(), TitleProvider {

    open fun useLoadSir(): Boolean = true

    open fun loadSirTarget(): Any? = contentView

    /** The view the states cover, in the form the routed manage page gives it. */
    open val contentView: Any? get() = null

    /** Whether the page asks its host for a title bar and a bottom bar, in the routed manage page's form. */
    open fun hasTitleBar(): Boolean = showTitleBar()

    open fun hasBottomBar(): Boolean = false

    /** The page's host, whose title bar the page adds its actions to. */
    val pageHost: PageHost get() = PageHost(this)

    open fun reloadListener(): Callback.OnReloadListener? = null

    override fun getLoadTarget(): Any? = if (useLoadSir()) loadSirTarget() else null

    override fun getReloadListener(): Callback.OnReloadListener? = if (isReloadEnabled()) reloadListener() else null

    open fun isReloadEnabled(): Boolean = true

    open fun isLoadingEnabled(): Boolean = true

    open fun isErrorViewEnabled(): Boolean = true

    open fun isEmptyViewEnabled(): Boolean = true

    override fun createLoadSirBuilder(): LoadSir.Builder = LoadSir.Builder().apply {
        if (isLoadingEnabled()) addCallback(LoadingCallback())
        if (isErrorViewEnabled()) addCallback(ErrorCallback())
        if (isEmptyViewEnabled()) addCallback(EmptyCallback())
    }

    /** The title's string id (0: no title), and whether the page asks for a title bar with a back icon. */
    open fun getTitleRes(): Int = layoutId

    /** The title's string id under the name other versions' pages give it. */
    open val layoutId: Int = 0

    /** Host window options that other versions' pages name; the host here draws neither. */
    open val isImmersive: Boolean = false

    open val isSwipeBack: Boolean = false

    open fun showTitleBar(): Boolean = false

    open fun showBackIcon(): Boolean = false

    override fun getTitle(): CharSequence? = getTitleRes().takeIf { it != 0 }?.let { getString(it) }

    open fun initView() {}

    open fun initListener() {}

    override fun lazyLoad() {
        super.lazyLoad()
        getTitle()?.let { activity?.title = it }
        initView()
        initListener()
    }

    open fun showLoading(cancelable: Boolean = true) {
        showLoadingDialog(cancelable)
    }

    open fun hideLoading() {
        dismissLoadingDialog()
    }

    /** The loading dialog under the names the shelf, group and download pages call (as BaseLoadFragment has them). */
    fun setLoading(cancelable: Boolean = true) = showLoading(cancelable)

    fun dismissLoading() = hideLoading()

    open fun showContent() {
        dismissLoadingDialog()
        loadService?.showSuccess()
    }

    /**
     * The error state, with [message] and [retryText] in place of its own texts when given.
     */
    open fun showError(message: String? = null, retryText: String? = null) {
        dismissLoadingDialog()
        if (!isErrorViewEnabled()) return
        loadService?.showCallback(ErrorCallback::class.java)
        if (!message.isNullOrEmpty() || !retryText.isNullOrEmpty()) {
            loadService?.setCallBack(ErrorCallback::class.java, ErrorCallback.Message(message, retryText))
        }
    }

    open fun showEmpty() {
        dismissLoadingDialog()
        if (isEmptyViewEnabled()) loadService?.showCallback(EmptyCallback::class.java)
    }
}
