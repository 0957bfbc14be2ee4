/*
 * A no-argument callback that constructs owner.ChapterDeleteAllJob inside a coroutine on the
 * owner's lifecycleScope.
 */
package app.writer

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RefreshAction(
  private val owner: WriterChapterListFragment
) : () -> Unit {
  override fun invoke() {
    owner.lifecycleScope.launch { owner.ChapterDeleteAllJob(owner) }
  }
}
