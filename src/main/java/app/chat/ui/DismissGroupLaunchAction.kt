/*
 * Callback that starts the dismiss-group coroutine in the fragment's lifecycle scope, so it is
 * cancelled with the fragment.
 */
package app.chat.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DismissGroupLaunchAction(private val fragment: GroupDetailFragment) : () -> Unit {

    override fun invoke() {
        fragment.lifecycleScope.launch { DismissGroupSuspend(fragment)() }
    }
}
