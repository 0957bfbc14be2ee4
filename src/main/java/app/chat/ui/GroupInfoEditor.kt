/*
 * Sends a group info change in which null fields count as unchanged. It then copies the sent
 * values into the fragment's cached group detail and refreshes the detail.
 */
package app.chat.ui

import app.chat.service.GroupChatService
import app.http.cache.tryAwait
import app.ui.ToastUtils2
import app.service.ServiceManager
import rxhttp.cache.RxHttpManager
import com.mileno.book.common.chat.ChatApi

/**
 * 群信息编辑的网络请求处理器。
 */
class GroupInfoEditor(
    private val fragment: GroupDetailFragment,
    private val groupName: String?,
    private val joinAudit: Boolean?,
    private val groupNotice: String?
) {
    suspend fun edit() {
        fragment.setLoading(true)
        val groupId = fragment.groupId
        tryAwait(
            ChatApi.modifyGroupInfo(
                groupId = groupId,
                groupName = groupName,
                joinAudit = joinAudit,
                groupNotice = groupNotice
            ),
            onError = {
                fragment.dismissLoading()
                RxHttpManager.onError?.invoke(it)
            }
        )?.also {
            // The loading overlay closes on both paths; on error, the failure goes to the global
            // handler if one is set.
            fragment.dismissLoading()
            ToastUtils2.show("修改成功")
            groupName?.also {
                fragment.groupDetail.groupName = it
                // A rename is also pushed to the chat service and reported to the caller with
                // EXTRA_UPDATE_GROUP_INFO.
                ServiceManager.get(GroupChatService::class).updateGroupName(groupId, it)
                fragment.notifyResult("EXTRA_UPDATE_GROUP_INFO")
            }
            // The audit flag is stored as 1 for true and 0 for false.
            joinAudit?.also { fragment.groupDetail.joinAudit = if (it) 1 else 0 }
            groupNotice?.also { fragment.groupDetail.groupNotice = it }
            fragment.refreshDetail()
        }
    }
}
