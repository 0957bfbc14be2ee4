/*
 * Opens the group member page through RouteNavigator and reads its list adapter. The page is
 * hosted in a FragmentContainerBizActivity that Robolectric builds from the intent the navigation
 * started. Before each test, BackendSession logs in a fresh user and the IM base is pointed at the
 * same host. Each test then creates its own group through the create endpoint. listed returns the
 * uuids of the loaded rows, while the delete-mode test inspects the first row's view holder. After
 * each test the screens are closed and the user is logged out.
 */
package app.chat

import app.valneren.ShadowNativeEngine
import android.os.Looper
import android.view.View
import app.BackendSession
import app.BackendSession.waitFor
import app.cache3.CacheUrl
import app.binding.ItemChatFriendBinding
import app.chat.ui.ChatGroupMemberFragment
import app.group.data.FriendItem
import app.router2.RouteNavigator
import app.usercenter.UserCenter
import com.google.gson.JsonObject
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.http.asSimpleClass
import com.mileno.book.http.parseEmpty
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post

/**
 * The chat pages opened by their routes, against the backend replacement (which serves the IM host too): the group's
 * member list shows its members (in delete mode, the user's own row has no delete button), or in add mode the user's
 * friends not yet in it (the other chat pages' jobs are in ChatJobsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class ChatPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        // The nanoTime suffix gives each test a new account, so groups and friendships made by
        // other tests never reach these lists.
        BackendSession.logIn("chatpages${System.nanoTime()}@bookapp.local")
        // newGroup and the member page read imUrl, so it must point at the same base before any
        // test body runs.
        CacheUrl.imUrl = CacheUrl.baseUrl
    }

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /**
     * nextStartedActivity consumes the intent that the last navigate started, so each navigation
     * is followed by exactly one call here.
     */
    private fun host() = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
        shadowOf(app).nextStartedActivity)

    /**
     * Creates a group with the fixed name and join audit 0, then returns the group_id field of the
     * response; the first test expects the creator to be the only member listed.
     */
    private fun newGroup() = runBlocking {
        RxHttpManager.post(CacheUrl.imUrl + "v1/im/chat_group/create").addQuery("group_name", "读书会")
            .addQuery("is_join_audit", 0).asSimpleClass<JsonObject>().await()
    }["group_id"].asString

    /** Opens the member page by the group page's route, in add mode when [add], and gives the uuids it lists. */
    private fun listed(group: String, add: Boolean): List<String> {
        // The add flag goes on the postcard only when the postcard is non-null.
        RouteNavigator.chatGroupMemberFragment(group, "1").also { if (add) it.postcard?.withBoolean("add", true) }.navigate()
        val page = host().setup().get().supportFragmentManager.fragments.filterIsInstance<ChatGroupMemberFragment>().single()
        // Evaluated on each call, so it reflects the adapter's current items; an item that is not
        // a FriendItem makes the cast throw.
        val rows = { (0 until page.getListAdapter().itemCount).map { (page.getListAdapter().getItem(it) as FriendItem).uuid } }
        waitFor { rows().isNotEmpty() }
        // Runs main-thread tasks still queued after the first rows appear, so the final read sees
        // the settled list.
        shadowOf(Looper.getMainLooper()).idle()
        return rows()
    }

    @Test
    fun theGroupMemberPageListsTheGroupsMembers() =
        assertEquals(listOf(UserCenter.getUserName("")), listed(newGroup(), add = false))

    @Test
    fun inAddModeTheGroupMemberPageListsTheFriendsNotYetInTheGroup() {
        val owner = UserCenter.getUserName("")
        // The owner's name and token are kept so the session can be switched back after the second
        // account has sent its request.
        val ownerToken = UserCenter.userToken!!
        // Logging in again replaces the current user, so the friend request below is sent by this
        // second account.
        BackendSession.logIn("chatfriend${System.nanoTime()}@bookapp.local")
        val friend = UserCenter.getUserName("")
        runBlocking { RxHttpManager.post(CacheUrl.baseUrl + "v1/friend/apply_add_friend").addQuery("to_uuid", owner).parseEmpty().await() }
        UserCenter.saveUserToken(ownerToken) {}
        // Waits until the session reads as the owner again, because handle_apply must be sent as
        // the owner to accept the request.
        waitFor { UserCenter.getUserName("") == owner }
        runBlocking {
            RxHttpManager.post(CacheUrl.baseUrl + "v1/friend/handle_apply").addQuery("uuid", friend).addQuery("type", 1)
                .parseEmpty().await()
        }
        // The owner is already in the new group, so add mode is expected to list only the friend.
        assertEquals(listOf(friend), listed(newGroup(), add = true))
    }

    @Test
    fun inDeleteModeTheUsersOwnRowShowsNoDeleteButton() {
        // Same route as listed, but with the delete flag set instead of add.
        RouteNavigator.chatGroupMemberFragment(newGroup(), "1").also { it.postcard?.withBoolean("delete", true) }.navigate()
        val page = host().setup().get().supportFragmentManager.fragments.filterIsInstance<ChatGroupMemberFragment>().single()
        val ownRow = { page.getViewBinding().rvItems.findViewHolderForAdapterPosition(0)?.itemView }
        // A view holder exists only once position 0 has been laid out, so both the count and the
        // holder are awaited.
        waitFor { page.getListAdapter().itemCount > 0 && ownRow() != null }
        // GONE is required here, not merely INVISIBLE.
        assertEquals(View.GONE, ItemChatFriendBinding.bind(ownRow()!!).llAction.visibility)
    }
}
