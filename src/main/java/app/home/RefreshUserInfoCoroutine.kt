/*
 * Waits for a given time, then refreshes the user info through UserCenter.
 */
package app.home

import kotlinx.coroutines.delay
import app.usercenter.UserCenter

class RefreshUserInfoCoroutine(
    private val userId: Long
) {
    suspend fun execute() {
        // userId is passed to delay, so it counts as milliseconds; zero or a negative value
        // returns at once.
        delay(userId)
        UserCenter.refreshUserInfo()
    }
}
