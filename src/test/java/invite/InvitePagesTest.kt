/*
 * Opens the three invite pages through their entry points and routes against the backend
 * replacement, after a setup that logs in a fresh user and registers one friend with that user's
 * uuid as invite code. The friend's nickname is read back from getInviteUsers so that rows can be
 * matched. Each page comes from the intent the app last started, built into
 * FragmentContainerBizActivity, and is polled with waitFor until its list fills in. The last test
 * logs out and in again as a user with no invitees to reach the empty state.
 */
package invite

import app.valneren.ShadowNativeEngine
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import androidx.core.view.children
import androidx.core.view.descendants
import app.ui.binding.ScrollDetailBinding2
import com.mileno.book.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.BackendSession
import app.BackendSession.waitFor
import app.binding.InviteItemBinding
import app.ScreenSteps.home
import app.ScreenSteps.opened
import app.ScreenSteps.page
import app.ScreenSteps.tapBanner
import app.ui.binding.AvatarInfoBinding2
import app.ui.binding.CircleAvatarItemBinding
import app.usercenter.UserCenter
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.home.HomeTab
import com.mileno.book.common.usercenter.OpenInviteClick
import com.mileno.book.common.usercenter.UserApiService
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
import org.robolectric.shadows.ShadowDialog
import router.RouteBuilder

/**
 * The invite pages (/app/fragment_invite, /app/fragment_yaoqing, /app/fragment_my_inviter) opened by their routes
 * against the backend replacement: the logged-in user has invited one friend, who registered with the user's code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class InvitePagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var friend: String

    @Before
    fun logInAndInviteAFriend() {
        // nanoTime makes the address unique, so each test starts with a fresh account with no
        // earlier invites.
        BackendSession.logIn("inviter${System.nanoTime()}@bookapp.local")
        val code = UserCenter.userInfoLiveData.value!!.uuid
        BackendSession.register("friend${System.nanoTime()}@bookapp.local", inviteCode = code)
        // single() holds only while exactly one friend is registered, so this must run before any
        // test adds another.
        friend = runBlocking { UserApiService.service().getInviteUsers() }.data!!.userList.single().nickname
    }

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /**
     * Builds the container from the intent the last navigation started and idles the main looper
     * so posted fragment work runs before the page is read.
     */
    private fun openedHost() = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
        shadowOf(app).nextStartedActivity).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The book mall's 邀请好友 banner opens the invite page: the counts, the invited friends, and the rule button's rule. */
    @Test
    fun theInvitePageCountsAndListsTheInvitedFriend() {
        // A second invitee, so the counts checked below are 2 and not 1.
        BackendSession.register("friend${System.nanoTime()}@bookapp.local", inviteCode = UserCenter.userInfoLiveData.value!!.uuid)
        tapBanner(home(HomeTab.BookMallTab), "邀请好友")
        val page = opened().page<FragmentInvite>().viewBinding
        // Rows arrive asynchronously; reading them before the first child appears would fail.
        waitFor { page.recyclerView.childCount > 0 }
        assertEquals("2 friends invited, 30 tickets for each", page.tvInviteTitle.text.toString())
        assertEquals("2人", page.tvPeopleNum.text.toString())
        assertEquals(View.GONE, page.tvEmpty.visibility)
        assertEquals(friend, InviteItemBinding.bind(page.recyclerView.getChildAt(0)).tvNickname.text.toString())

        page.btnRule.performClick()
        val rule = ShadowDialog.getLatestDialog() as AlertDialog
        // The rule dialog must show the same text as the page's invite tip.
        assertEquals(page.tvInviteTip.text.toString(), rule.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** The mine tab's invite entry opens the invite page with the number of invited friends and their rows. */
    @Test
    fun theMineTabsInviteEntryListsTheInvitedFriend() {
        OpenInviteClick.invoke(TextView(app))
        // The page's root view is the first child of the fragment's view and is bound with
        // ScrollDetailBinding2.
        val page = ScrollDetailBinding2.bind((openedHost().page<FragmentYaoQing>().view as ViewGroup).getChildAt(0))
        waitFor { page.recyclerView.childCount > 0 }
        assertEquals(friend, CircleAvatarItemBinding.bind(page.recyclerView.getChildAt(0)).nameText.text.toString())
        assertEquals("1人", page.descriptionText.text.toString())
        assertEquals(View.GONE, page.nameText.visibility)
    }

    /** The inviter list shows the invited friend; a user who invited no one gets the empty view, which opens the invite page. */
    @Test
    fun theInviterListShowsTheFriendAndItsEmptyViewOpensTheInvitePage() {
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_my_inviter").navigate()
        // The page must hold exactly one SwipeRecyclerView anywhere in its tree, otherwise
        // single() fails.
        val rows = (openedHost().page<FragmentMyInviter>().view as ViewGroup).descendants.filterIsInstance<SwipeRecyclerView>().single()
        waitFor { rows.childCount > 0 }
        assertEquals(friend, AvatarInfoBinding2.bind(rows.children.first()).nameText.text.toString())

        BackendSession.logOut()
        BackendSession.logIn("loner${System.nanoTime()}@bookapp.local")
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_my_inviter").navigate()
        val empty = openedHost()
        // The tap below goes to the message's parent, which carries the empty state's click
        // handler.
        waitFor { empty.findViewById<TextView>(R.id.state_message)?.isShown == true }
        (empty.findViewById<TextView>(R.id.state_message)!!.parent as View).performClick()
        val next = shadowOf(app).nextStartedActivity
        // The empty view navigates with the invite page's route stored as a Uri under this extra
        // key.
        assertEquals("/app/fragment_yaoqing", IntentCompat.getParcelableExtra(next, "crouter_key_fragment_uri", Uri::class.java).toString())
    }
}
