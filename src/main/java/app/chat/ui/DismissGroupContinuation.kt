/*
 * Dismisses the fragment's group through the chat API while a loading indicator shows; both the
 * failure and the success paths hide it.
 */
package app.chat.ui

import rxhttp.cache.RxHttpManager
import app.http.cache.tryAwait
import app.service.ServiceInterfaceAction
import com.mileno.book.common.chat.ChatApi

class DismissGroupContinuation(private val fragment: GroupDetailFragment) {

    suspend fun invoke() {
        fragment.showLoading(true)
        val await = ChatApi.dismissGroup(fragment.groupId)
        await.tryAwait { e ->
            fragment.dismissLoading()
            // The error reaches the shared HTTP error hook only when one is registered; otherwise
            // it is dropped.
            RxHttpManager.onError?.invoke(e)
        }?.let {
            fragment.dismissLoading()
            CallRouter.serviceMap<ServiceInterfaceAction>()
        }
    }
}
