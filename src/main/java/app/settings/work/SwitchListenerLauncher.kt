/*
 * Wraps an enabled flag as a no-argument callback that, when invoked, starts switchNoticeCoroutine
 * in the settings screen's lifecycle scope.
 */
package app.settings.work

import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.usercenter.settings.ActivitySetting
import kotlinx.coroutines.launch

class SwitchListenerLauncher(
    private val setting: ActivitySetting,
    private val enabled: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        setting.lifecycleScope.launch { switchNoticeCoroutine(setting,enabled) }
    }
}
