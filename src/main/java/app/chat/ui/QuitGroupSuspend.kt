/*
 * Removes the current user from the group on the detail page, then drops its conversation and
 * closes the page. The user id comes from UserSession and the group id from the fragment. Only a
 * non-null reply runs the success block; the nested handler clears loading and forwards the error
 * to the shared HTTP error callback.
 */
package app.chat.ui

import account.UserSession
import app.chat.service.ChatService
import app.common.marker.ServiceMarker
import app.common.marker.ServiceRegistry
import app.http.cache.tryAwait
import com.mileno.book.common.chat.ChatApi
import rxhttp.cache.RxHttpManager

class QuitGroupSuspend(private val fragment: FragmentGroupDetail) {

    suspend operator fun invoke() {
        fragment.setLoading(true)
        val userId = UserSession.getUserId("")
        val groupId = fragment.groupId
        ChatApi.removeGroupMember(userId, groupId)
            .tryAwait { QuitGroupErrorHandler(fragment)(it) }
            ?.let {
                fragment.dismissLoading()
                // the chat service forgets the group's chat, and the page closes telling the chat it ended
                (ServiceRegistry.serviceMap[ServiceMarker::class] as ChatService).deleteConversion(groupId)
                fragment.finishWithResult("EXTRA_DELETE_GROUP")
                fragment.baseActivity.finish()
            }
    }

    private class QuitGroupErrorHandler(private val fragment: FragmentGroupDetail) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            fragment.dismissLoading()
            RxHttpManager.onError?.invoke(throwable)
        }
    }
}
