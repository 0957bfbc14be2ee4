/*
 * Runs recoverAllChapters in the owner's lifecycleScope, so the coroutine is cancelled with that
 * lifecycle.
 */
package app.writer

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RecoverAllLauncher(val owner: WriterChapterListFragment) : () -> Unit {
    override fun invoke() {
        owner.lifecycleScope.launch {
            owner.recoverAllChapters()
        }
    }
}
