package app.home

import app.settings2.DialogHelper

class RefreshUserInfoInternalCoroutine {
    /**
     * Refreshes immediately, without the userId delay used in RefreshUserInfoCoroutine.
     */
    suspend fun execute() {
        DialogHelper.instance.refreshUserInfo()
    }
}
