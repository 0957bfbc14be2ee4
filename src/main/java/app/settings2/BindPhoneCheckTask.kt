/*
 * Wraps the suspending check as a plain no-argument function value for callers that expect a () ->
 * Unit.
 */
package app.settings2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BindPhoneCheckTask(val origin: FragmentActivity, val feat: String, val native: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        // The activity's lifecycle scope cancels the check if the activity is destroyed.
        origin.lifecycleScope.launch {
            bindPhoneCheck(origin, feat, native)
        }
    }
}
