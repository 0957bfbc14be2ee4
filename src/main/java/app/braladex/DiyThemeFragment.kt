/*
 * Shows the reader's DIY page styles as a list, or an empty state when there are none. In
 * onLazyCreate the adapter is attached to the RecyclerView and the list is loaded once. The
 * adapter sends each DiyPageStyle to a detail provider, whose clicks go to
 * StyleDetailClickHandler. refreshList can be called again later, as ThemeApplyRouteHandler does
 * after a style is applied.
 */
package app.braladex

import adapter.MultiTypeAdapter
import android.view.View
import app.fragment.StatefulFragment as BaseFragment
import com.frame.reader.style.bean.DiyPageStyle
import com.frame.reader.style.provider.DiyPageStyleDetailProvider
import app.ui.binding.ListFrameBinding
import styles.ReaderStyle
import viewbinding.ext.ViewBindingLazy

/**
 * DIY 页面样式列表页面
 */
class DiyThemeFragment : BaseFragment() {

    companion object {
        const val defaultMode = 0
    }

    val viewBinding by ViewBindingLazy(ListFrameBinding::class, { layoutInflater })

    /**
     * Lazy, so requireActivity() runs only on first access, which happens in onLazyCreate once the
     * fragment is attached.
     */
    val adapter by lazy {
        MultiTypeAdapter<Any>().apply {
            register(
                DiyPageStyle::class.java,
                DiyPageStyleDetailProvider(
                    requireActivity(),
                    StyleDetailClickHandler(this@DiyThemeFragment)
                )
            )
        }
    }

    // The only page of this base that shows LoadSir's states.
    override fun usesLoadSir(): Boolean = true

    override fun getLoadTargetView(): View {
        return viewBinding.content
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()

        viewBinding.recyclerView.adapter = adapter

        viewBinding.actionButton.setOnClickListener {
        }

        refreshList()
    }

    // 刷新样式列表，没有数据时显示空页面
    fun refreshList() {
        val styleList = ReaderStyle.getStyleList()
        // A null list and an empty list both lead to the empty state.
        if (styleList.isNullOrEmpty()) {
            showEmpty(null)
        } else {
            showContent()
            // Clearing before adding replaces the items instead of appending duplicates; with no
            // diff, the whole list is redrawn.
            adapter.items.clear()
            adapter.items.addAll(styleList)
            adapter.notifyDataSetChanged()
        }
    }

}
