/*
 * Confirm handler for the group-name dialog. It reads the typed name and shows a toast if the name
 * is "0". For any other name it closes the dialog and calls onResult.moveBooks with the name and
 * the id of an existing group that has that name.
 */
package app.bookstore.group2

import android.widget.TextView
import app.bookstore.bean.BookGroup
import app.dialog.NiceDialogFragment
import app.ui.ToastUtils2
import app.ui.binding.SearchCardBinding
import app.viewer.KeyboardUtils

internal class ConfirmClickLambda(private val binding: SearchCardBinding, private val dialog: NiceDialogFragment<SearchCardBinding>, private val groups: List<BookGroup?>?, private val onResult: BookMoveGroupDialog) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        val name = binding.etInput.text.toString()
        // An empty name does nothing: no toast appears and the dialog stays open.
        if (name.isNotEmpty()) {
            if (name == "0") {
                ToastUtils2.show("分组名称有误，请重新输入")
            } else {
                KeyboardUtils.hideKeyboard(binding.etInput)
                dialog.dismiss()
                // Names must match exactly. With duplicate names the first group wins, and a name
                // no group has gives a null id.
                val id = groups?.firstOrNull {
                    it?.groupName == name
                }?.groupId
                onResult.moveBooks(id, name)
            }
        }
    }
}
