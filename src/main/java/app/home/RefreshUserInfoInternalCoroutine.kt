/*
 * Refreshes the user info through UserCenter right away, with no delay first.
 */
package app.home

import app.usercenter.UserCenter

class RefreshUserInfoInternalCoroutine {
    suspend fun execute() {
        UserCenter.refreshUserInfo()
    }
}
