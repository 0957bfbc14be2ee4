package settings.handlers

import com.mileno.book.common.usercenter.settings.ActivitySetting
import update.UpdateChecker

/**
 * checkUpdateCoroutine — 调用 UpdateChecker.checkUpdate(setting, true, false) 检查更新。
 */
suspend fun checkUpdateCoroutine(setting: ActivitySetting) {
    // Suspends until checkUpdate returns; both flags are passed through unchanged.
    UpdateChecker.checkUpdate(setting, true, false)
}
