package app.chat

import android.os.Looper
import app.BackendSession
import app.BackendSession.waitFor
import app.cache3.CacheUrl
import app.chat.ui.ChatGroupMemberFragment
import app.group.data.FriendItem
import app.router2.RouteNavigator
import app.usercenter.UserCenter
import com.google.gson.JsonObject
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.http.asSimpleClass
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteBuilder
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post

/**
 * The chat pages opened by their routes, against the backend replacement (which serves the IM host too): the group's
 * member list shows its members; the settings, group invite and group apply pages are load pages, whose creation runs
 * the app's native check, which refuses them here.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        BackendSession.logIn("chatpages${System.nanoTime()}@bookapp.local")
        CacheUrl.imUrl = CacheUrl.baseUrl
    }

    @After
    fun logOut() = BackendSession.logOut()

    private fun host() = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
        shadowOf(app).nextStartedActivity)

    @Test
    fun theGroupMemberPageListsTheGroupsMembers() {
        val group = runBlocking {
            RxHttpManager.post(CacheUrl.imUrl + "v1/im/chat_group/create").addQuery("group_name", "读书会")
                .addQuery("is_join_audit", 0).asSimpleClass<JsonObject>().await()
        }["group_id"].asString
        RouteNavigator.chatGroupMemberFragment(group, "1").navigate()
        val page = host().setup().get().supportFragmentManager.fragments.filterIsInstance<ChatGroupMemberFragment>().single()
        val members = { (0 until page.getListAdapter().itemCount).map { (page.getListAdapter().getItem(it) as FriendItem).uuid } }
        waitFor { members().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(UserCenter.getUserName("")), members())
    }

    private fun refused(route: String) {
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", route).navigate()
        assertThrows(LinkageError::class.java) { host().setup() }
    }

    @Test
    fun theChatSettingsPageIsRefusedByTheNativeCheck() = refused("/app/fragment_chat_settings")

    @Test
    fun theGroupInvitePageIsRefusedByTheNativeCheck() = refused("/app/fragment_chat_group_invite")

    @Test
    fun theGroupApplyPageIsRefusedByTheNativeCheck() = refused("/app/fragment_chat_group_apply")
}
