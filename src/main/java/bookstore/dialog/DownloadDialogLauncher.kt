/*
 * A confirm action that starts downloadBookCoroutine in the fragment's lifecycleScope, so the
 * download work is cancelled if that fragment is destroyed.
 */
package bookstore.dialog

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class DownloadDialogLauncher(private val dialog: DownloadDialogState, private val onComplete: (() -> Unit)?, private val items: List<Pair<String, String>>) : () -> Unit {
    override fun invoke() {
        dialog.fragment.lifecycleScope.launch { downloadBookCoroutine(dialog, onComplete, items) }
    }
}
