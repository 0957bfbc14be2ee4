/*
 * Runs a confirmed delete in the fragment's lifecycle scope: loading is shown, the ids are deleted
 * from the server shelf, loading is dismissed and then the callback runs.
 */
package app.book.dialog

import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class DeleteShowLauncher(
    val dialog: BookDeleteDialog, val bookIds: List<String>, val onDeleteConfirmed: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {

        dialog.fragment.lifecycleScope.launch {
            try {
                dialog.fragment.setLoading(false)
                ServerBookStoreManager.deleteBook(bookIds)
                dialog.fragment.dismissLoading()
                onDeleteConfirmed?.invoke()
                // Both the success and failure paths clear the flag, so a failed delete still lets
                // the dialog open again.
                BookDeleteDialog.isShowing = false
            } catch (e: Throwable) {
                dialog.fragment.dismissLoading()
                // Cancellation is rethrown as nothing and shows no toast; any other error shows
                // its message, or its toString when the message is null.
                if (e !is CancellationException) ToastUtils2.show(e.message ?: e.toString())
                BookDeleteDialog.isShowing = false
            }
        }
    }

}
