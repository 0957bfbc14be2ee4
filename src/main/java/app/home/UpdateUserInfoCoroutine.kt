/*
 * Suspends until the user-info update request completes, keeping no result.
 */
package app.home

import app.http.cache.tryAwait
import com.mileno.book.common.usercenter.UserApi

suspend fun updateUserInfo() {
    // 请求失败时忽略异常
    UserApi.updateInfo("", "").tryAwait { }
}
