/*
 * Shows a group action dialog: rename opens a second input dialog, and dissolve opens a
 * confirmation. Each path dismisses the current dialog before opening the next, so only one is on
 * screen. Server calls run in the fragment's lifecycleScope. The caller's onConfirmRename or
 * onDismiss callback fires only when the manager call returns true.
 */
package app.bookstore.group2

import adsdk.util.AdUtils
import app.util2.setDebouncedClickListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.dialog.NiceDialogFragment
import app.ui.ToastUtils2
import app.util.hideSoftInput
import app.reward2.delayShowKeyboard
import app.ui.binding.SearchCardBinding
import app.ui.binding.StatsRowBinding
import app.util2.ViewUtils
import app.widget.DialogHelper
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.launch

/**
 * 书店分组操作对话框（重命名、解散）
 *
 * 展示一个自定义对话框，提供"重命名分组"和"解散分组"两个操作选项。
 *
 * ### 使用方式
 *
 * ```kotlin
 * val dialog = BookGroupActionDialog(fragment)
 * dialog.onDismiss = { /* 解散成功回调 */ }
 * dialog.onConfirmRename = { newName -> /* 重命名成功回调 */ }
 * dialog.show(groupId, groupName)
 * ```
 *
 * ### 操作说明
 *
 * | 操作 | 说明 |
 * |------|------|
 * | 重命名分组 | 打开一个输入对话框，输入新名称后调用 `renameGroup` |
 * | 解散分组 | 弹出确认对话框，确认后调用 `deleteGroup` |
 *
 * ### 回调
 *
 * @see [onDismiss] 分组解散成功时触发
 * @see [onConfirmRename] 重命名成功时触发，参数为新的分组名称
 *
 * @param fragment 用于显示对话框的 Fragment
 */
class BookGroupActionDialog(private val fragment: Fragment) {

    /**
     * 分组解散成功后的回调
     */
    var onDismiss: (() -> Unit)? = null

    /**
     * 重命名成功后的回调，参数为新的分组名称
     */
    var onConfirmRename: ((String) -> Unit)? = null

    /**
     * 显示分组操作对话框
     *
     * @param groupId   分组 ID（为空时对话框不显示）
     * @param groupName 分组原始名称（新名称与其相同时不发起重命名）
     */
    fun show(groupId: String?, groupName: String?) {
        if (groupId.isNullOrEmpty()) return
        val actionDialog = NiceDialogFragment.newInstance(StatsRowBinding::class.java)
        actionDialog.configure { cancelable = true }
        // The callback receives the inflated action binding and its dialog; all three click
        // handlers are wired here, after the view exists.
        actionDialog.viewCreatedCallback = { binding, dialog ->
            binding.tvRename.setDebouncedClickListener {
                dialog.dismiss()
                val dialogF = NiceDialogFragment.newInstance(SearchCardBinding::class.java)
                dialogF.configure(DialogSizeConfigurer)
                // These lambda parameters shadow the outer binding and dialog, so every reference
                // inside this block targets the rename input dialog.
                dialogF.viewCreatedCallback = { binding, dialog ->
                    binding.tvTitle.text = AdUtils.translateText("重命名分组")
                    binding.etInput.isSelected = true
                    binding.etInput.delayShowKeyboard(300)
                    binding.tvCancel.setDebouncedClickListener {
                        hideSoftInput(binding.etInput)
                        dialog.dismiss()
                    }
                    binding.tvConfirm.setDebouncedClickListener {
                        // An empty input leaves the dialog open and does nothing. The text is not
                        // trimmed, so input made only of spaces is accepted.
                        val name = binding.etInput.text.toString()
                        if (name.length > 0) {
                            hideSoftInput(binding.etInput)
                            dialog.dismiss()
                            // A null original name is compared as empty. For example, original
                            // "Novels" and input "Novels" close the dialog without any server
                            // request.
                            if ((groupName ?: "") != name) {
                                fragment.lifecycleScope.launch {
                                    // groupId is known to be non-empty here because of the early
                                    // return in show.
                                    if (ServerBookStoreManager.renameGroup(groupId, name)
                                    ) {
                                        onConfirmRename?.invoke(name)
                                    }
                                }
                            }
                        }
                    }
                }
                // The rename dialog is attached as a child of the same fragment that hosted the
                // action dialog.
                dialogF.addToChildFragment(fragment)
            }
            binding.tvDissolve.setDebouncedClickListener {
                dialog.dismiss()
                DialogHelper.showConfirmDialogFragment(
                    fragment,
                    message = "解散分组后，分组内的书籍归为默认分组",
                    onConfirm = {
                        fragment.lifecycleScope.launch {
                            // Only a true result shows the success toast and calls onDismiss; a
                            // false result produces no feedback from this class.
                            if (ServerBookStoreManager.deleteBookStoreGroup(groupId ?: "")) {
                                ToastUtils2.show("解散成功！")
                                onDismiss?.invoke()
                            }
                        }
                    }
                )
            }
            binding.tvCancel.setDebouncedClickListener {
                dialog.dismiss()
            }
        }
        actionDialog.addToChildFragment(fragment)
    }
}
