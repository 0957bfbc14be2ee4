package app.home

import kotlinx.coroutines.delay
import app.usercenter.UserCenter as DialogHelper

class RefreshUserInfoCoroutine(
    private val userId: Long
) {
    suspend fun execute() {
        // Refresh runs only after delay(userId) returns.
        delay(userId)
        DialogHelper.refreshUserInfo()
    }
}
