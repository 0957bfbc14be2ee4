/*
 * Wraps deleteAllChapters as a no-argument function that launches it in the fragment's
 * lifecycleScope.
 */
package app.writer

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DeleteAllChaptersAction(private val fragment: WriterBookChapterFragment2) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            fragment.deleteAllChapters()
        }
    }
}
