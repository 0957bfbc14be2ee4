/*
 * Dissolves a group on the server when invoked. Only when the server reports success does it pass
 * the success text to CommonUtils.checkNotEmpty and call the dialog's onDeleteConfirmed.
 */
package app.bookgroup

import androidx.lifecycle.lifecycleScope
import app.measurement.CommonUtils
import app.measurement.CoroutineLauncher
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

class DeleteGroupLauncher(
    private val dialog: BookGroupActionDialog,
    private val groupId: String?,
) : () -> Unit {

    override fun invoke() {
        CoroutineLauncher.launch(dialog.fragment.lifecycleScope) {
            // A null id is sent as an empty string.
            val result = ServerBookStoreManager.deleteBookStoreGroup(groupId ?: "")
            if (result) {
                CommonUtils.checkNotEmpty("解散成功！")
                dialog.onDeleteConfirmed?.invoke()
            }
        }
    }

}
