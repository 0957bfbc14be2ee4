/*
 * Lists the user's custom page styles. loadStyles fills the adapter from PageStyle.diyStyles() and
 * runs on creation, from StyleDetailRefreshAction, which is handed to the
 * DiyPageStyleDetailProvider, and from StyleApplyResultCallback after a style is applied. The
 * adapter is built lazily, so requireActivity() runs only on its first use.
 */
package app.action

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import app.binding.FragmentBralaDexListBinding
import app.reader.ReaderSettings
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.reader.style.PageStyle
import app.router3.RouteResult
import i18n.translateText
import app.ui.ToastUtils2
import adapter.MultiTypeAdapter
import com.frame.reader.style.bean.DiyPageStyle
import com.frame.reader.style.provider.DiyPageStyleDetailProvider
import app.fragment.StatefulFragment as BaseFragment

@Route(path = "/app/fragment_page_style_manager")
class BralaDexListFragment : BaseFragment() {

    private val viewBindingDelegate = ViewModelLazy2(FragmentBralaDexListBinding::class, { layoutInflater })
    val viewBinding by viewBindingDelegate

    private val adapterDelegate = lazy {
        MultiTypeAdapter<Any>().apply {
            register(DiyPageStyle::class.java, DiyPageStyleDetailProvider(requireActivity(), StyleDetailRefreshAction(this@BralaDexListFragment)))
        }
    }
    private val adapter by adapterDelegate

    override fun getLoadTargetView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        viewBinding.recyclerView.adapter = adapter
        viewBinding.addButton.setOnClickListener(ui.click.DispatchClickListener2(this, 1))
        loadStyles()
    }

    override fun createContentView(): View = viewBinding.content

    fun loadStyles() {
        // A null result from diyStyles() is treated like an empty list.
        val list = (PageStyle.diyStyles() ?: ArrayList()) as MutableList<Any>
        // An empty list shows the empty state instead of the content.
        if (list.isEmpty()) {
            showEmpty(null)
        } else {
            showContent()
            // Items are replaced wholesale and the whole list redrawn, so repeated loads never
            // duplicate entries.
            adapter.items.clear()
            adapter.items.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Does nothing unless the result has a "diy_style" extra that parses to a DiyPageStyle. A full
     * page style is then set as the reader's page style, a toast is shown and the list is
     * reloaded; any other style only shows a toast.
     */
    class StyleApplyResultCallback(private val fragment: BralaDexListFragment) : (RouteResult) -> Unit {
        override fun invoke(result: RouteResult) {
            if (result.hasExtras("diy_style")) {
                val style = result.data?.getParcelableExtra<DiyPageStyle>("diy_style")
                if (style != null) {
                    if (style.isFullPageStyle()) {
                        ReaderSettings.setPageStyle(style.toPageStyle())
                        ToastUtils2.show(translateText("主题应用成功"))
                        fragment.loadStyles()
                    } else {
                        ToastUtils2.show(translateText("主题应用失败"))
                    }
                }
            }
        }
    }
}
