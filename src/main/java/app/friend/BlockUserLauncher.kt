/*
 * Adapts BlockUserCoroutine to the no-argument callback that the confirm dialog expects. It
 * launches the coroutine in the activity's lifecycleScope so the suspend call can start from a
 * click.
 */
package app.friend

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BlockUserLauncher(
    private val activity: FragmentActivity,
    private val uid: String,
    private val handler: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        this.activity.lifecycleScope.launch {
            BlockUserCoroutine(this@BlockUserLauncher.activity, this@BlockUserLauncher.uid, this@BlockUserLauncher.handler).run()
        }
    }
}
