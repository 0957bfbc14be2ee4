/*
 * A confirm action that starts deleteBookCoroutine in the fragment's lifecycleScope, so the
 * deletion is cancelled if that fragment is destroyed.
 */
package bookstore.dialog

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class DeleteDialogLauncher(private val dialog: DeleteDialogState, private val bookIds: List<String>, private val onComplete: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        dialog.fragment.lifecycleScope.launch { deleteBookCoroutine(dialog, bookIds, onComplete) }
    }
}
