/*
 * Lists the locally stored books as checkable rows and lets the user select all of them or delete
 * the checked ones after a confirmation. initView loads the rows from LocalBookManager.listBooks
 * and chooses the content or empty state. initListener wires the header button that runs the
 * deletion. The footer count is recomputed after every row callback, select-all and deletion.
 * After a confirmed deletion a FlagEvent is posted on LiveEventBus.
 */
package app.filetransfer

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import me.BaseFragment2
import app.util2.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.localbook.provider.ManageLocalBookProvider
import databinding.RecyclerPanelBinding
import app.event.FlagEvent
import i18n.translateText
import adapter.MultiTypeAdapter
import app.localbook3.LocalBookFiles as LocalBookManager
import localbook.LocalBookCheckableBean
import toast.showMsgToast
import toast.showSuccessToast
import viewbinding.ext.ViewBindingLazy
import app.ui.widget.showConfirmDialogForFragment as showConfirmDialogFragment

@SuppressLint("")
@Route(path = "/app/fragment_manage_local_book")
class ManageLocalBookFragment : BaseFragment2() {

    companion object {
        const val NO_ID = 0
    }

    private val binding by ViewBindingLazy(RecyclerPanelBinding::class, { layoutInflater })

    /**
     * Given to ManageLocalBookProvider; whenever the provider calls it, only the footer count is
     * recomputed, and the bean and position are ignored.
     */
    private val onItemClick: (LocalBookCheckableBean, Int) -> Unit = { _, _ ->
        updateSelectedCount()
    }

    /**
     * Built lazily on first access in initView, with the single row type bound to the provider
     * that reports clicks through onItemClick.
     */
    private val adapter by lazy {
        MultiTypeAdapter<LocalBookCheckableBean>().apply {
            register(LocalBookCheckableBean::class.java, ManageLocalBookProvider(onItemClick))
        }
    }

    override fun initView() {
        super.initView()
        // Select-all only sets every item to checked; nothing here unchecks items, so the whole
        // list is redrawn and the count then equals the item count.
        pageHost.titleBar?.showRightText("".translateText().translateText()) {
            adapter.items.forEach { it.checked = true }
            adapter.notifyDataSetChanged()
            updateSelectedCount()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        val items = LocalBookManager.listBooks().map {
            LocalBookCheckableBean(it)
        }
        // The list is cleared before filling, so a repeated initView replaces the rows instead of
        // appending duplicates.
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()

        if (adapter.items.size > 0) {
            showContent()
        } else {
            showEmpty()
        }
    }

    override val contentView: Any
        get() = binding.contentContainer

    override fun getTitle(): String {
        return "".translateText()
    }

    override fun initListener() {
        binding.headerText.setDebouncedClickListener {
            // With nothing checked, the code shows a toast and opens no dialog.
            if (adapter.items.none { it.checked }) {
                "".translateText().showMsgToast()
                return@setDebouncedClickListener
            }

            showConfirmDialogFragment(
                this, message = "确定删除已选中书籍？".translateText()
            ) {
                // Checked again when the dialog is confirmed, so an empty selection deletes
                // nothing and posts no event.
                if (adapter.items.none { it.checked }) return@showConfirmDialogFragment

                // Remove through the iterator so the list can be changed while walking it
                val iterator = adapter.items.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.checked) {
                        // The file is deleted by name before its row is removed. For example, [A
                        // checked, B, C checked] deletes A and C and leaves [B].
                        LocalBookManager.deleteBook(item.book.name)
                        iterator.remove()
                    }
                }

                adapter.notifyDataSetChanged()
                "".translateText().showSuccessToast()
                // Every checked row was just removed, so this always shows a count of zero.
                updateSelectedCount()

                if (adapter.items.size > 0) {
                    showContent()
                } else {
                    showEmpty()
                }

                // Posted only after a confirmed deletion, so observers of FlagEvent can react to
                // the changed book set.
                LiveEventBus.get(FlagEvent::class.java).post(FlagEvent())
            }
        }
    }

    override fun hasTitleBar(): Boolean {
        return true
    }

    override fun hasBottomBar(): Boolean {
        return true
    }

    override fun createContentView(container: Context): View {
        return binding.root
    }

    /**
     * Counts the checked rows and passes the composed text through translateText before showing
     * it.
     */
    private fun updateSelectedCount() {
        binding.footerText.text = ("" + adapter.items.count { it.checked } + "").translateText()
    }
}
