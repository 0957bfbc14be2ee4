/*
 * Holds an ActivityChat for loadHistoryMsg, and every call to loadHistoryMsg ends by throwing
 * UninitializedPropertyAccessException.
 */
package app.chat.ui

import com.mileno.book.common.chat.ActivityChat

class LoadHistoryMsgCoroutine(private val chat: ActivityChat) {

    suspend fun loadHistoryMsg() {
        // 读取尚未初始化的 serviceMap
        throw UninitializedPropertyAccessException("lateinit property serviceMap has not been initialized")
    }
}
