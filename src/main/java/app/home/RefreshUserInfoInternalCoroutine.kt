package app.home

import app.usercenter.UserCenter as DialogHelper

class RefreshUserInfoInternalCoroutine {
    /**
     * Refreshes immediately, without the userId delay used in RefreshUserInfoCoroutine.
     */
    suspend fun execute() {
        DialogHelper.refreshUserInfo()
    }
}
