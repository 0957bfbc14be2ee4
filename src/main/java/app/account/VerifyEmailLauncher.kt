/*
 * When invoked, launches DeviceUnbindCoroutine in the page's lifecycle scope, passing the page and
 * the stored DeviceInfoBean.
 */
package app.account

import androidx.lifecycle.lifecycleScope
import app.device2.DeviceInfoBean
import kotlinx.coroutines.launch

class VerifyEmailLauncher(
    private val fragment: Page,
    private val callback: DeviceInfoBean
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch(block = DeviceUnbindCoroutine(fragment, callback))
    }
}
