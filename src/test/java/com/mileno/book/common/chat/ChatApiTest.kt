/*
 * Checks two chat-group calls against the backend: each test logs in a fresh user, creates a group
 * with a raw POST to the IM host, then reads it back through ChatApi. The setup points
 * CacheUrl.imUrl at CacheUrl.baseUrl so that IM requests reach the same backend, and the teardown
 * logs the user out.
 */
package com.mileno.book.common.chat

import app.BackendSession
import app.cache3.CacheUrl
import app.usercenter.UserCenter
import com.google.gson.JsonObject
import com.mileno.book.http.asSimpleClass
import com.mileno.book.http.parseEmpty
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post

/** The chat group calls against the backend replacement, which serves the IM host too. */
@RunWith(RobolectricTestRunner::class)
class ChatApiTest {
    @Before
    fun logIn() {
        // The nanoTime suffix makes a new account on each run, so the user's group list holds only
        // the group made here, which single() relies on.
        BackendSession.logIn("chat${System.nanoTime()}@bookapp.local")
        CacheUrl.imUrl = CacheUrl.baseUrl
    }

    @After
    fun logOut() = BackendSession.logOut()

    @Test
    fun aNewGroupListsItsOwnerAsItsOneMember() = runBlocking {
        val created = RxHttpManager.post(CacheUrl.imUrl + "v1/im/chat_group/create")
            .addQuery("group_name", "读书会").addQuery("is_join_audit", 0)
            .asSimpleClass<JsonObject>().await()
        val members = ChatApi.getGroupMemberList(created["group_id"].asString).await()
        assertEquals(listOf(UserCenter.getUserName("")), members.list.map { it.uuid })
        assertEquals(1, members.total)
    }

    @Test
    fun aRenamedGroupShowsItsNewNameInTheUsersGroupList() = runBlocking {
        val created = RxHttpManager.post(CacheUrl.imUrl + "v1/im/chat_group/create")
            .addQuery("group_name", "读书会").addQuery("is_join_audit", 0)
            .asSimpleClass<JsonObject>().await()
        // The group is created with is_join_audit 0 and the rename passes true, so the listed
        // isJoinAudit of 1 shows that the flag sets the audit field.
        ChatApi.modifyGroupInfo(created["group_id"].asString, "夜读会", true, null).parseEmpty().await()
        val group = ChatApi.getGroupList().await().items.single()
        assertEquals("夜读会" to 1, group.groupName to group.isJoinAudit)
    }
}
