package app.fragment

import com.mileno.book.R
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import com.garlerix.base.widget.TitleLayout
import base.FragmentWithArgs
import title.TitleProvider

/** The outermost view of this view's layout: a page whose content view is one view of its binding shows the whole binding. */
val View.layoutRoot: View get() = (parent as? View)?.layoutRoot ?: this

abstract class BaseFragment : FragmentWithArgs(), TitleProvider {
    @JvmField
    var titleLayout: TitleLayout? = null

    open fun getTitleLayout(): TitleLayout? {
        if (titleLayout == null) {
            // This assumes createContentView returns the same view on every call. Otherwise the
            // title view found here is not the one initLazyView adds.
            titleLayout = createContentView().findViewById<TitleLayout>(R.id.title_view)
        }
        return titleLayout
    }

    @JvmField
    var lazyCreated = false
    /**
     * Content waits for the first onResume unless a page returns false here (RankHeaderFragment
     * builds its content as soon as its view exists).
     */
    open fun shouldLazyLoad(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!shouldLazyLoad()) {
            initLazyView()
        }
    }

    fun initLazyView() {
        lazyCreated = true
        // The view is the FrameLayout from onCreateView. If it is null, no content is added, but
        // onLazyCreate still runs.
        val newContainer = view as? ViewGroup
        newContainer?.apply {
            addView(createContentView().layoutRoot)
        }
        onLazyCreate()
    }

    @CallSuper
    open fun onLazyCreate() {
        Log.d("APP-Fragment", "${javaClass.simpleName} -> onLazyCreate")
    }

    open fun onLazyDestroy() {
        Log.d("APP-Fragment", "${javaClass.simpleName} -> onLazyDestroy")
    }

    abstract fun createContentView(): View

    /** The page's background colour resource, laid under its content (0: none). */
    open fun backgroundColorRes(): Int = getColorRes()

    open fun getColorRes(): Int = 0

    /** Back was pressed on the host; true when the page handled it (the host then does nothing more). */
    open fun onBackPressed(): Boolean = false

    /** Closes the page: pops it when the back stack holds it, else finishes the host activity. */
    fun closePage() {
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else activity?.finish()
    }

    /** Closes the page and tells the host's caller that it succeeded (RESULT_OK). */
    open fun finishWithResult() {
        activity?.setResult(android.app.Activity.RESULT_OK)
        closePage()
    }

    override fun getTitle(): CharSequence? {
        // The app's name, until a page names its own title.
        return requireContext().applicationInfo.loadLabel(requireContext().packageManager)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("APP-Fragment", "${javaClass.simpleName} -> onCreate")
    }

    /**
     * Subclasses cannot override this, so every fragment starts as an empty full-size FrameLayout
     * that initLazyView fills.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newContainer = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (backgroundColorRes() != 0) setBackgroundResource(backgroundColorRes())
        }
        return newContainer
    }

    final override fun onDestroy() {
        super.onDestroy()
        // onLazyDestroy runs only if the content was actually built.
        if (lazyCreated) {
            onLazyDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("APP-Fragment", "${javaClass.simpleName} -> onPause")
    }

    override fun onResume() {
        // The content is built on the first resume after each new view, before super.onResume() runs.
        if (!lazyCreated || (view as? ViewGroup)?.childCount == 0) {
            initLazyView()
        }
        super.onResume()
        Log.d("APP-Fragment", "${javaClass.simpleName} -> onResume")
    }
}
