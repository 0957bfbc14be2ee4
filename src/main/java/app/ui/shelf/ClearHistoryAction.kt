/*
 * A click action that runs clearReadHistory in a coroutine tied to the fragment's lifecycle scope.
 */
package app.ui.shelf

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ClearHistoryAction(private val fragment: ReadHistoryFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            clearReadHistory(fragment)
        }
    }
}
