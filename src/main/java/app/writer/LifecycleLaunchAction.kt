/*
 * Callback that launches the fragment's chapter-list load in its lifecycleScope, tied to the
 * fragment's lifecycle.
 */
package app.writer

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LifecycleLaunchAction(
  @JvmField
  val fragment: WriterChapterListFragment,
) : Function0<Unit> {
  override fun invoke() {
    fragment.lifecycleScope.launch {
          fragment.loadChapterList()
        }
  }
}
