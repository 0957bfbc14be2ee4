package app.home

import app.router2.RouteNavigator
import app.settings2.DialogHelper

class RefreshUserInfoCoroutine(
    private val userId: Long
) {
    suspend fun execute() {
        // Refresh runs only after delay(userId) returns.
        RouteNavigator.delay(userId)
        DialogHelper.instance.refreshUserInfo()
    }
}
