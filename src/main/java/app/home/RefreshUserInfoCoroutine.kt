package app.home

import app.router2.RouteNavigator
import app.usercenter.UserCenter as DialogHelper

class RefreshUserInfoCoroutine(
    private val userId: Long
) {
    suspend fun execute() {
        // Refresh runs only after delay(userId) returns.
        RouteNavigator.delay(userId)
        DialogHelper.refreshUserInfo()
    }
}
