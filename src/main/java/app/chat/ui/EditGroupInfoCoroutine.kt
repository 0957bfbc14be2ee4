/*
 * Sends a single group-info change for GroupDetailFragment and applies it locally when it
 * succeeds. editGroupInfo shows loading and posts the name, audit flag and notice for
 * fragment.groupId. It then copies each non-null value into fragment.groupDetail and refreshes the
 * views. On failure, the nested handler hides loading and passes the error to
 * RxHttpManager.onError.
 */
package app.chat.ui

import app.chat.service.ChatService
import app.common.marker.ServiceMarker
import app.common.marker.ServiceRegistry.serviceMap
import app.measurement.checkNotEmpty
import app.http.cache.tryAwait
import com.mileno.book.common.chat.ChatApi
import com.mileno.book.http.parseEmpty
import rxhttp.cache.RxHttpManager

class EditGroupInfoCoroutine(
    private val fragment: GroupDetailFragment,
    private val groupName: String?,
    private val isJoinAudit: Boolean?,
    private val groupNotice: String?
) {

    class EditGroupInfoErrorHandler(private val fragment: GroupDetailFragment) : (Throwable) -> Unit {
        override operator fun invoke(e: Throwable) {
            fragment.hideLoading()
            RxHttpManager.onError?.invoke(e)
        }
    }

    suspend fun editGroupInfo() {
        fragment.setLoading(true)
        val result = ChatApi.modifyGroupInfo(fragment.groupId, groupName, isJoinAudit, groupNotice)
            .parseEmpty()
            .tryAwait(EditGroupInfoErrorHandler(fragment))
        // Only a non-null result from tryAwait reaches the local updates, so groupDetail is left
        // untouched when the request fails.
        if (result != null) {
            fragment.hideLoading()
            "修改成功".checkNotEmpty()
            groupName?.let {
                fragment.groupDetail.groupName = it
                // the chat service renames the group's chat, and the chat hears of it when this page closes
                (serviceMap[ServiceMarker::class] as ChatService).updateGroupName(fragment.groupId, it)
                // Only a name change calls finishWithResult; the audit and notice steps below
                // still run after it.
                fragment.finishWithResult("EXTRA_UPDATE_GROUP_INFO")
            }
            isJoinAudit?.let {
                // Stored as an Int, so true becomes 1 and false becomes 0.
                fragment.groupDetail.isJoinAudit = if (it) 1 else 0
            }
            groupNotice?.let {
                fragment.groupDetail.groupNotice = it
            }
            fragment.updateViews()
        }
    }
}
