package app.fragment

import android.view.View
import androidx.annotation.CallSuper
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import activity.LoadListener
import loadstate.EmptyCallback
import loadstate.ErrorCallback
import loadstate.LoadingCallback

abstract class StatefulFragment : BaseFragment() {
    companion object {
        const val DEFAULT_STATUS = 0
    }

    @JvmField
    var loadService: LoadService<Any>? = null


    @CallSuper
    override fun onLazyCreate() {
        super.onLazyCreate()
        // Only pages that opt in through usesLoadSir() (DiyThemeFragment) register. Elsewhere
        // loadService stays null and every show method does nothing.
        if (usesLoadSir()) {
            // This wraps getLoadTargetView, which defaults to the view from createContentView.
            loadService = LoadSir.Builder()
                .addCallback(createLoadCallback())
                .addCallback(createErrorCallback())
                .addCallback(createEmptyCallback())
                .build()
                .register(getLoadTargetView(), RetryListener(this))
        }
        onContentReady()
    }

    /**
     * Runs the hooks other versions' pages override, once the content and its states are set up; a
     * base that sets up more (a list) runs them itself, at its own places.
     */
    open fun onContentReady() {
        onLazyInit()
        onViewCreated()
    }

    open fun onLazyInit() {}

    open fun onViewCreated() {}

    open fun createLoadCallback(): Callback {
        return LoadingCallback()
    }

    open fun createErrorCallback(): Callback {
        return ErrorCallback()
    }

    open fun createEmptyCallback(): Callback {
        return EmptyCallback()
    }

    open fun getLoadTargetView(): View {
        return getLoadingTargetView()
    }

    /** The view the states cover, under the name other versions' pages override. */
    open fun getLoadingTargetView(): View = createContentView()

    open fun usesLoadSir(): Boolean {
        return false
    }

    open fun onRetry() {}

    open fun showError(message: String? = null) {
        // The message is applied after switching. A null or empty message leaves the callback's
        // existing text.
        loadService?.showCallback(ErrorCallback::class.java)
        if (!message.isNullOrEmpty()) {
            loadService?.setCallBack(ErrorCallback::class.java, ErrorCallback.Message(message))
        }
    }

    open fun showEmpty(message: String? = null) {
        loadService?.showCallback(EmptyCallback::class.java)
        if (!message.isNullOrEmpty()) {
            loadService?.setCallBack(EmptyCallback::class.java, EmptyCallback.Message(message))
        }
    }

    open fun showLoading() {
        loadService?.showCallback(LoadingCallback::class.java)
    }

    open fun showContent() {
        loadService?.showSuccess()
    }

    open fun hideLoading() = showContent()

    // The page states under the names other versions' pages call them by.
    fun showLoadingState() = showLoading()

    fun showContentState() = showContent()

    fun showErrorState(message: String? = null) = showError(message)

    /**
     * This does nothing when the fragment has no activity or the activity is not a LoadListener.
     */
    fun notifyActivityLoaded() {
        (activity as? LoadListener)?.onLoaded()
    }

    fun notifyActivityRefresh(force: Boolean = true) {
        (activity as? LoadListener)?.onRefresh()
    }

}
