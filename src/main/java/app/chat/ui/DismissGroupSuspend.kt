/*
 * Dismisses the group shown on the group detail page, then drops its conversation and closes the
 * page. invoke shows loading, resolves the IM base URL, posts the group id and awaits an empty
 * reply. Only a non-null result runs the success block; the nested handler clears loading and
 * forwards the error to the shared HTTP error callback.
 */
package app.chat.ui

import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.chat.service.ChatService
import app.common.marker.ServiceMarker
import app.common.marker.ServiceRegistry
import app.info.PrefsHelper
import app.request.PostRequest
import app.http.cache.tryAwait
import com.mileno.book.http.parseEmpty
import rxhttp.cache.RxHttpManager

class DismissGroupSuspend(private val fragment: FragmentGroupDetail) {

    suspend operator fun invoke() {
        fragment.setLoading(true)
        val groupId = fragment.groupId
        // The stored IM URL is read only when the cached one is empty.
        if (CacheUrl.tempUrl.isEmpty()) {
            CacheUrl.tempUrl = PrefsHelper.getString(CacheStores.getBaseUrl(), "KEY_CURRENT_IM_URL")
        }
        val baseUrl = CacheUrl.tempUrl
        val fullUrl = baseUrl + "v1/im/chat_group/dismiss"
        PostRequest(fullUrl, 3)
            .addQuery("group_id", groupId, false)
            .parseEmpty()
            .tryAwait { DismissGroupErrorHandler(fragment)(it) }
            ?.let {
                fragment.dismissLoading()
                // the chat service forgets the group's chat, and the page closes telling the chat it ended
                (ServiceRegistry.serviceMap[ServiceMarker::class] as ChatService).deleteConversion(groupId)
                fragment.finishWithResult("EXTRA_DELETE_GROUP")
                fragment.baseActivity.finish()
            }
    }

    private class DismissGroupErrorHandler(private val fragment: FragmentGroupDetail) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            fragment.dismissLoading()
            RxHttpManager.onError?.invoke(throwable)
        }
    }
}
