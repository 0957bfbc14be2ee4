/*
 * Lets the user pick several local books and delete them together. Each file from LocalBookFiles
 * is wrapped in a LocalBookCheckableBean, whose isChecked flag holds the selection. Item clicks
 * and the toolbar select-all action only change flags and refresh the selected-count text. The
 * delete button runs DeleteSelectedAction, which removes checked files from storage and from the
 * adapter and updates the count and the empty state. It then posts LocalBookChangedEvent so
 * observers such as the book list reload.
 */
package app.localbook

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ManageLocalBookBinding
import app.localbook3.LocalBookFiles
import app.measurement.LocalBookChangedEvent
import app.base.BaseLoadFragment
import app.ui.widget.addTextAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.localbook.provider.ManageLocalBookProvider
import recycler.BinderAdapter
import localbook.LocalBookCheckableBean
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

@SuppressLint("SetTextI18n")
class ManageLocalBookFragment : BaseLoadFragment() {

    val binding: ManageLocalBookBinding by ViewModelLazy2(ManageLocalBookBinding::class, { layoutInflater })

    /**
     * The provider calls this after an item click, and it only recounts checked items across the
     * whole adapter.
     */
    private val onItemClick: (LocalBookCheckableBean, Int) -> Unit = { _, _ ->
        updateSelectedCount()
    }

    /**
     * Being lazy, the provider is registered once, on first access.
     */
    val adapter: BinderAdapter<LocalBookCheckableBean> by lazy {
        BinderAdapter<LocalBookCheckableBean>().apply {
            register(LocalBookCheckableBean::class.java, ManageLocalBookProvider(onItemClick))
        }
    }

    /**
     * The empty view is laid over binding.content.
     */
    override val emptyState: Any get() {
        return binding.content
    }

    override fun getRootView(context: Context): View {
        return binding.root
    }

    override fun onInitViews() {
        binding.button.setOnClickListener {
            // A new action is built per click, and it reads the adapter's items as they are at
            // that moment.
            DeleteSelectedAction(this)()
        }
    }

    override fun onLazyCreate() {
        super.onLazyCreate()

        // 全选
        baseActivity.toolbarHolder?.addTextAction(text(text("全选"))) {
            // Select-all only sets flags to true, so a second tap changes nothing.
            adapter.items.forEach { it.isChecked = true }
            adapter.notifyDataSetChanged()
            updateSelectedCount()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // The list is loaded once per lazy creation. Later changes come only from this page's own
        // deletions.
        LocalBookFiles.getLocalBooks().apply {
            val checkableBookList = this.map { LocalBookCheckableBean(it) }
            adapter.items.clear()
            adapter.items.addAll(checkableBookList)
            adapter.notifyDataSetChanged()
        }
        if (adapter.items.size > 0) {
            showContent()
        } else {
            showEmptyView()
        }
    }

    private fun updateSelectedCount() {
        // For example, five items with two checked give "已选 2 本".
        val selectedCount = adapter.items.count { it.isChecked }
        binding.selectedCountText.text = text("已选 $selectedCount 本")
    }

    // 删除选中的书籍
    class DeleteSelectedAction(private val fragment: ManageLocalBookFragment) : () -> Unit {
        override fun invoke() {
            // With nothing checked, a tap does nothing: no toast and no event.
            val selectedCount = fragment.adapter.items.count { it.isChecked }
            if (selectedCount > 0) {
                // Items are removed through the iterator so they can be dropped during the same
                // walk over the list.
                val iterator = fragment.adapter.items.iterator()
                while (iterator.hasNext()) {
                    val book = iterator.next()
                    if (book.isChecked) {
                        // Files are deleted by name, and the bean is removed without any check of
                        // the delete call's result.
                        LocalBookFiles.deleteLocalBook(book.book.name)
                        iterator.remove()
                    }
                }
                fragment.adapter.notifyDataSetChanged()
                toast(text("删除成功"))
                fragment.updateSelectedCount()
                if (fragment.adapter.items.size > 0) {
                    fragment.showContent()
                } else {
                    fragment.showEmptyView()
                }
                // The event is posted after the adapter is updated, so LocalBooksFragment's
                // observer rebuilds its list and count.
                LiveEventBus.get(LocalBookChangedEvent::class.java)
                    .post(LocalBookChangedEvent())
            }
        }
    }


    override fun getPageTitle(): String {
        return text("批量管理")
    }

    override fun isCategoryPage(): Boolean {
        return true
    }

    override fun hasCategoryDivider(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
