package stateful

import android.view.View
import app.fragment3.ContentFragment

/**
 * A content page whose LoadSir states cover [emptyState] when [useLoadService] and
 * [isUseStateLayout] allow it. [onViewCreated] runs once the states are registered, when the page
 * first loads.
 */
abstract class StatefulFragment : ContentFragment() {

    /**
     * The view the loading, empty and error states cover; by default the page's root view.
     */
    open val emptyState: Any?
        get() = rootView

    open val isUseStateLayout: Boolean
        get() = true

    open fun useLoadService(): Boolean = false

    override fun getLoadTarget(): Any? = if (useLoadService() && isUseStateLayout) emptyState else null

    open fun onViewCreated() {}

    override fun lazyLoad() {
        super.lazyLoad()
        onViewCreated()
    }
}
