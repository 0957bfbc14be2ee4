/*
 * Waits half a second, refreshes user info, runs onSuccess, then dismisses the pay dialog.
 */
package com.frame.reader.style.dialog

import kotlinx.coroutines.delay
import app.usercenter.UserCenter

suspend fun OpenVipUseStyleDialog.delayedBuyVipDismiss500() {
    delay(500)
    UserCenter.refreshUserInfo()
    onSuccess?.invoke()
    payDialog?.dismiss()
}
