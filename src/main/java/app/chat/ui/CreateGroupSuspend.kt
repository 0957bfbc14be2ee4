/*
 * Creates a chat group and, on success, opens its chat and closes the page with a result. invoke
 * shows loading, posts the name, audit flag and client id, and awaits the reply. The nested
 * handler is the failure path: it clears loading and hands the error to the shared HTTP error
 * callback.
 */
package app.chat.ui

import rxhttp.cache.post
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.chat.service.ChatService
import app.common.marker.ServiceMarker
import router.ActivityResultSender
import app.common.marker.ServiceRegistry
import app.info.PrefsHelper
import app.measurement.CommonUtils
import app.http.cache.tryAwait
import com.mileno.book.http.asSimpleClass
import app.chat.model.CreateGroupResult as GroupCreateResult
import rxhttp.cache.RxHttpManager

class CreateGroupSuspend(
    private val fragment: FragmentCreateGroup,
    private val groupName: String,
    private val clientId: String
) {

    suspend operator fun invoke() {
        fragment.setLoading(true)
        // The flag goes out as a number: requiresAudit true sends 1, false sends 0.
        val isJoinAudit = if (fragment.requiresAudit) 1 else 0
        // The IM base URL is read from the store only while the cached value is empty; later calls
        // reuse it.
        if (CacheUrl.tempUrl.isEmpty()) {
            CacheUrl.tempUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
        }
        val baseUrl = CacheUrl.tempUrl
        // A null from tryAwait returns here, so none of the success steps below run.
        val result = RxHttpManager.post(baseUrl + "v1/im/chat_group/create")
            .addQuery("group_name", groupName)
            .addQuery("is_join_audit", isJoinAudit)
            .addQuery("client_id", clientId)
            .asSimpleClass<GroupCreateResult>()
            .tryAwait { CreateGroupErrorHandler(fragment)(it) } ?: return

        fragment.dismissLoading()
        CommonUtils.checkNotEmpty("创建成功")
        // the chat service opens the new group's chat, and the group list hears of it as this page closes
        (ServiceRegistry.serviceMap[ServiceMarker::class] as ChatService).startChat(fragment.requireContext(), result.groupId, "2", groupName, "")
        ActivityResultSender(fragment.activity).setResult()
    }

    private class CreateGroupErrorHandler(private val fragment: FragmentCreateGroup) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            fragment.dismissLoading()
            RxHttpManager.onError?.invoke(throwable)
        }
    }
}
