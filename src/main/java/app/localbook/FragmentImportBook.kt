/*
 * Shows a checkable list of plain-text books found on storage, with a select-all box, and lets
 * other classes delete (DeleteSelectedAction) or import (importSelectedBooks) the checked rows.
 * onLazyCreate wires the list, title action and buttons, then asks for storage permission, and
 * StorageScanCallback fills the adapter. Code that changes the rows calls updateEmptyState to
 * switch between the content and empty views. A shared selection callback keeps the select-all box
 * in step with the rows.
 */
package app.localbook

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentImportBookBinding
import app.binding.ItemLocalBookCheckBinding as ImportBookViewModel
import app.listener2.ClickListener
import app.listener2.DispatchingClickListener
import app.localbook2.LocalBookCheckBinder
import app.localbook3.LocalBookFiles
import app.measurement.CommonUtils
import adsdk.util.AdUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.measurement.LocalBookChangedEvent as BookRefreshEvent
import app.fragment.StatefulFragment as BaseFragment
import adapter.MultiTypeAdapter as ImportBookAdapter
import loadstate.EmptyCallback
import localbook.ImportBookBean
import app.viewer.StoragePermissions as StoragePermission
import ui.click.DispatchClickListener2
import ui.click.MultiCheckListener

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_import_book")
class FragmentImportBook : BaseFragment() {

    /**
     * The lazy binding gets the binding class and InflaterProvider, which supplies the fragment's
     * layoutInflater.
     */
    private val viewModel: Lazy<FragmentImportBookBinding> =
        ViewModelLazy2(FragmentImportBookBinding::class, InflaterProvider(this))
    val viewBinding: FragmentImportBookBinding
        get() = viewModel.value

    /**
     * Built on first access, which comes after construction, so selectionUpdater is already set
     * when the binder receives it.
     */
    val adapter: ImportBookAdapter<ImportBookBean> by lazy {
        ImportBookAdapter<ImportBookBean>().apply {
            register(
                LocalBookCheckBinder(selectionUpdater),
                ImportBookViewModel::class,
                ImportBookBean::class
            )
        }
    }

    /**
     * Ignores its arguments and recounts every row: 2 of 3 checked turns the box off, 3 of 3 turns
     * it on, and an empty list counts as all selected. The box is written only when its state
     * differs.
     */
    private val selectionUpdater: (ImportBookBean, Int) -> Unit = { _, _ ->
        val selectedCount = adapter.items.filter { it.isChecked }.size
        val shouldSelectAll = selectedCount == adapter.items.size
        if (viewBinding.selectAllCheck.isChecked != shouldSelectAll) {
            viewBinding.selectAllCheck.let {
                // The tag is set before isChecked because the checked-change listener fires inside
                // that setter.
                it.tag = true
                it.isChecked = shouldSelectAll
            }
        }
    }

    override fun createEmptyCallback(): Callback = EmptyCallback()
    override fun getLoadTargetView(): View = viewBinding.content
    fun isTitleEnabled(): Boolean = true
    override fun createContentView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = adapter
        // One upper-case label per supported type, joined with "、".
        viewBinding.supportText.text =
            "支持：${arrayOf("txt").joinToString("、") { type -> type.uppercase() }}格式文件"

        getTitleLayout()?.addText("选择文件")?.setOnClickListener(DispatchClickListener2(this, 11))

        viewBinding.selectAllCheck
            .setOnCheckedChangeListener(MultiCheckListener(this, 1))

        viewBinding.deleteBtn.setOnClickListener(DispatchingClickListener(this, 10))
        viewBinding.importBtn.setOnClickListener(ClickListener(this, 11))

        // Runs last, after the adapter is attached, because the scan result is written into this
        // adapter.
        requestStoragePermission()
    }

    fun requestStoragePermission() {
        StoragePermission.request(requireContext(), StorageScanCallback(this))
    }

    /**
     * Saves each checked path under "sdcard", then posts one refresh event even when nothing was
     * checked.
     */
    fun importSelectedBooks() {
        adapter.items.forEach { item ->
            if (item.isChecked) {
                LocalBookFiles.saveLocalBook(item.path, "sdcard")
            }
        }
        LiveEventBus.get(BookRefreshEvent::class.java).post(BookRefreshEvent())
        CommonUtils.checkNotEmpty(AdUtils.convertLanguage("导入成功"))
    }

    fun getSelectedCount(): Int {
        return adapter.items.filter { it.isChecked }.size
    }

    private class InflaterProvider(private val fragment: Fragment) : () -> LayoutInflater {
        override fun invoke(): LayoutInflater = fragment.layoutInflater
    }

    companion object {
        const val defaultFlag = 0
        const val DEFAULT_FLAG = 0

        /**
         * Reads the adapter's itemCount, so callers update the adapter first.
         */
        fun updateEmptyState(fragment: FragmentImportBook) {
            if (fragment.adapter.itemCount > 0) {
                fragment.showContent()
            } else {
                fragment.showEmpty()
            }
        }


    }

}
