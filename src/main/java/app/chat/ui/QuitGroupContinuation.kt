/*
 * Removes the current user from the fragment's group through the chat API while a loading
 * indicator shows; both outcomes hide it.
 */
package app.chat.ui

import rxhttp.cache.RxHttpManager
import app.http.cache.tryAwait
import app.service.ServiceInterfaceAction
import app.usercenter.UserCenter
import com.mileno.book.common.chat.ChatApi

class QuitGroupContinuation(private val fragment: GroupDetailFragment) {

    suspend fun invoke() {
        fragment.showLoading(true)
        val await = ChatApi.quitGroup(UserCenter.getUserName(""), fragment.groupId)
        await.tryAwait { e ->
            fragment.dismissLoading()
            // The error reaches the shared HTTP error hook only when one is registered.
            RxHttpManager.onError?.invoke(e)
        }?.let {
            fragment.dismissLoading()
            CallRouter.serviceMap<ServiceInterfaceAction>()
        }
    }
}
