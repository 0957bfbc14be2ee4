/*
 * Wraps a pending repair sign-in as a no-argument callback.
 */
package app.sign

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ReSignInLauncher(
    private val fragment: FragmentSign,
    private val dateString: String
) : Function0<Unit> {
    override fun invoke() {
        // Each invocation starts a new reSignIn coroutine.
        fragment.lifecycleScope.launch { fragment.reSignIn(dateString) }
    }
}
