/*
 * Builds and starts the chat and group requests against the IM host. Every function first makes
 * sure CacheUrl.imUrl is filled, reading it from the base preferences while it is still empty,
 * then appends an endpoint path to it. Most functions wrap the request, a typed SimpleParser and
 * the shared RxHttpManager client into an AwaitImpl. The calls that need no typed reply use
 * parseEmpty for an Await<String>. modifyGroupInfo hands back the PostRequest without sending it.
 */
package com.mileno.book.common.chat

import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import android.util.Log
import await.Await
import await.AwaitImpl
import app.cache3.CacheStores
import app.cache3.CacheUrl
import com.mileno.book.http.API
import com.mileno.book.http.SimpleListParser
import com.mileno.book.http.SimpleParser
import com.mileno.book.http.parseEmpty
import com.mileno.book.common.chat.im.bean.MessageBean as MessageResult
import app.config.PageResult
import app.group.data.FriendItem
import app.group.data.GroupApplyItem
import app.group.data.GroupDetail
import app.chat.model.CreateGroupResult as GroupInfo
import app.group.data.GroupInviteData
import app.request.GetRequest as GetParam
import app.request.PostRequest
import app.drarator.RequestBuilder as UrlUtils
import url.UrlBuilder

/**
 * Kotlin runs this object's init block once, on first access to any of its members, so every
 * request below is built after that block has run.
 */
object ChatApi {
    init {
        // Make sure the shared API setup has run first
        API
        Log.i("API", "ChatAPI")
    }

    fun getGroupApplyList(page: Int, pageSize: Int): Await<PageResult<GroupApplyItem>> {
        // Load the IM base url from the preferences on first use
        if (CacheUrl.imUrl.isEmpty()) {
            CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
        }
        // The anonymous SimpleParser subclass records PageResult<GroupApplyItem> as its generic
        // superclass, a type argument that is still readable at runtime. page and page_size go
        // straight into the query, so page 2 with size 20 gives page=2 and page_size=20.
        return AwaitImpl(
            UrlUtils.buildRequest(
                StringBuilder(),
                CacheUrl.imUrl,
                "v1/im/chat_group/list_apply",
                RxHttpManager
            )
                .addQuery("page", page)
                .addQuery("page_size", pageSize),
            object : SimpleParser<PageResult<GroupApplyItem>>() {},
            RxHttpManager.getClient()
        )
    }

    fun getGroupInviteList(page: Int, pageSize: Int):
            Await<PageResult<GroupInviteData>> {
        if (CacheUrl.imUrl.isEmpty()) {
            CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
        }
        return AwaitImpl(
            UrlUtils.buildRequest(StringBuilder(), CacheUrl.imUrl,
                "v1/im/chat_group/my_invite_list",
                RxHttpManager
            ).addQuery("page", page).addQuery("page_size", pageSize),
            object : SimpleParser<PageResult<GroupInviteData>>() {},
            RxHttpManager.getClient()
        )
    }

    fun getGroupDetail(groupId: String?): Await<GroupDetail> {
        if (CacheUrl.imUrl.isEmpty()) {
            CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
        }
        val url = UrlBuilder.build(StringBuilder(), CacheUrl.imUrl,
            "v1/im/chat_group/detail",
            "url")
        // a GET (method 1), the only method a GetRequest builds
        val param = GetParam(url, 1)
        param.addQuery("group_id", groupId, false)
        return AwaitImpl(param, object : SimpleParser<GroupDetail>() {}, RxHttpManager.getClient())
    }

    /**
     * page defaults to 1 and pageSize to 15, so getGroupMemberList(id) asks for the first 15
     * members.
     */
    fun getGroupMemberList(
        group_id: String,
        page: Int = 1, pageSize: Int = 15
    ): Await<PageResult<FriendItem>> {
        if (CacheUrl.imUrl.isEmpty()) {
            CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
        }
        return AwaitImpl(
            UrlUtils.buildRequest(StringBuilder(),
                CacheUrl.imUrl,
                "v1/im/chat_group/list_user",
                RxHttpManager
            )
                .addQuery("group_id", group_id)
                .addQuery("page", page)
                .addQuery("page_size", pageSize),
            object : SimpleParser<PageResult<FriendItem>>() {},
            RxHttpManager.getClient()
        )
    }

    /** The user's friends not yet in the group, the candidates of the group's add-member list. */
    fun getGroupFriendList(group_id: String, page: Int = 1, pageSize: Int = 15): Await<PageResult<FriendItem>> {
        if (CacheUrl.imUrl.isEmpty()) {
            CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
        }
        // The named GetGroupFriendListParser fixes the same result type that an anonymous subclass
        // would.
        return AwaitImpl(
            UrlUtils.buildRequest(StringBuilder(), CacheUrl.imUrl, "v1/im/chat_group/list_friend", RxHttpManager)
                .addQuery("group_id", group_id).addQuery("page", page).addQuery("page_size", pageSize),
            GetGroupFriendListParser(),
            RxHttpManager.getClient()
        )
    }

    fun removeGroupMember(uuid: String, group_id: String): Await<String> {
        if (CacheUrl.imUrl.isEmpty()) {
            CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
        }
        // parseEmpty yields an Await<String> instead of a typed result; the member is named by its
        // uuid together with the group id.
        return UrlUtils.buildRequest(StringBuilder(),
            CacheUrl.imUrl,
            "v1/im/chat_group/remove_user",
            RxHttpManager
        ).addQuery("uuid", uuid)
            .addQuery("group_id", group_id).parseEmpty()
    }

    fun auditGroupApply(apply_id: String, status: Int): Await<String> {
        if (CacheUrl.imUrl.isEmpty()) {
            CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
        }
        // The decision is passed as the integer status next to the apply_id of the request being
        // audited.
        return UrlUtils.buildRequest(StringBuilder(),
            CacheUrl.imUrl,
            "v1/im/chat_group/audit_apply",
            RxHttpManager
        ).addQuery("apply_id", apply_id).addQuery("status", status)
            .parseEmpty()
    }

    /**
     * Sends a message of type ("1" text, "3" a red packet ...) with its content to the chat chatId (a user's uuid or a
     * group's id) on the IM host, which answers with the message as it stored it.
     */
    fun sendMessage(chatId: String, type: String, content: String): Await<MessageResult> {
        if (CacheUrl.imUrl.isEmpty()) {
            CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
        }
        // The path is joined to imUrl by plain concatenation, so imUrl must end with a separator.
        // chatId, type and content are all added as query parameters of the POST.
        return AwaitImpl(RxHttpManager.post(CacheUrl.imUrl + "v1/im/send").addQuery("chat_id", chatId)
            .addQuery("type", type).addQuery("content", content), SendMessageParser(), RxHttpManager.getClient())
    }

    /** Withdraws the user's message msgId; the IM host answers with the tip that takes its place. */
    fun rollbackMessage(msgId: Long): Await<MessageResult?> {
        if (CacheUrl.imUrl.isEmpty()) {
            CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
        }
        // The parser's result type is nullable, so awaiting this call can yield null instead of a
        // message.
        return AwaitImpl(RxHttpManager.post(CacheUrl.imUrl + "v1/im/rollback").addQuery("msg_id", msgId),
            RollbackMessageParser(), RxHttpManager.getClient())
    }

    /** Claims the red packet of message id on the IM host. */
    fun receiveMidou(id: String): Await<String> {
        if (CacheUrl.imUrl.isEmpty()) {
            CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
        }
        // Only the message id is sent, and the reply goes through parseEmpty like the other calls
        // that need no typed result.
        return RxHttpManager.post(CacheUrl.imUrl + "v1/im/receive").addQuery("id", id).parseEmpty()
    }

    /** Changes the group's name, join audit (true: the owner approves joins) or notice; a null field stays as it is. */
    fun modifyGroupInfo(groupId: String, groupName: String?, joinAudit: Boolean?, groupNotice: String?): PostRequest {
        if (CacheUrl.imUrl.isEmpty()) {
            CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
        }
        // The request is returned unsent, so the caller must execute it for the change to apply.
        // Example: groupName "A", joinAudit false and groupNotice null add group_id, group_name=A
        // and is_join_audit=0, with no group_notice.
        val request = RxHttpManager.post(CacheUrl.imUrl + "v1/im/chat_group/modify").addQuery("group_id", groupId)
        groupName?.let { request.addQuery("group_name", it) }
        joinAudit?.let { request.addQuery("is_join_audit", if (it) 1 else 0) }
        groupNotice?.let { request.addQuery("group_notice", it) }
        return request
    }

    /** The groups the user belongs to, parsed by GetGroupListParser. */
    fun getGroupList(): Await<PageResult<GroupDetail>> {
        if (CacheUrl.imUrl.isEmpty()) {
            CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
        }
        // Here the URL is plain concatenation instead of UrlBuilder, and no query parameter is
        // added.
        val param = GetParam(CacheUrl.imUrl + "v1/im/chat_group/list", 1)
        return AwaitImpl(param, GetGroupListParser(), RxHttpManager.getClient())
    }

    /**
     * Named parser subclasses fix each result type the same way the anonymous objects above do;
     * GetGroupListParser, GetGroupFriendListParser, SendMessageParser and RollbackMessageParser
     * are the ones this object instantiates.
     */
    class CreateGroupParser: SimpleParser<GroupInfo>()
    class GetGroupListParser: SimpleParser<PageResult<GroupDetail>>()
    class GetGroupFriendListParser: SimpleParser<PageResult<FriendItem>>()
    class SendMessageParser: SimpleParser<MessageResult>()
    class SendGroupMessageParser: SimpleParser<MessageResult>()
    class RollbackMessageParser: SimpleParser<MessageResult?>()
    class GetPersonHistoryMessageParser: SimpleParser<Any>()
    class GetGroupHistoryMessageParser: SimpleListParser<Any>()
}
