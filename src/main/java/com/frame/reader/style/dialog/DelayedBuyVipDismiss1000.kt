/*
 * Waits one second, refreshes user info, runs onSuccess, then dismisses the pay dialog.
 */
package com.frame.reader.style.dialog

import kotlinx.coroutines.delay
import app.usercenter.UserCenter

suspend fun OpenVipUseStyleDialog.delayedBuyVipDismiss1000() {
    delay(1000)
    UserCenter.refreshUserInfo()
    onSuccess?.invoke()
    payDialog?.dismiss()
}
