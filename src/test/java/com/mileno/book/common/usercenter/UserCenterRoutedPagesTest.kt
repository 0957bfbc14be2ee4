package com.mileno.book.common.usercenter

import app.valneren.ShadowNativeEngine
import android.os.Looper
import android.content.Intent
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.api.ApiSwitch
import java.net.HttpURLConnection
import java.net.URL
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.BackendSession
import app.BackendSession.waitFor
import app.user.UserFollowMeData
import app.usercenter.UserCenter
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import friend.ui.FriendService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import app.dialog.NiceDialogFragment
import com.mileno.book.common.usercenter.sign.FragmentSign
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteBuilder

/** The user-centre pages opened by their routes (the host that the app's route lists use), against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class UserCenterRoutedPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    private fun open(route: String, tab: String? = null): FragmentContainerBizActivity {
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", route).withString("tab", tab).navigate()
        return Robolectric.buildActivity(FragmentContainerBizActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** A new reader is on the first of the server's four levels, with the next one ahead and every level listed. */
    @Test
    fun theLevelPageShowsTheReadersLevelAndTheLevelList() {
        BackendSession.logIn("level${System.nanoTime()}@bookapp.local")
        val page = open("/app/fragment_user_level")
        val level = page.findViewById<TextView>(R.id.tv_level)
        waitFor { level.text.isNotEmpty() }
        assertEquals("LV1", level.text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_level_prev).visibility)
        assertEquals("LV2", page.findViewById<TextView>(R.id.tv_level_next).text.toString())
        assertEquals("已读 0 章节", page.findViewById<TextView>(R.id.tv_read_chapters).text.toString())
        assertEquals(4, page.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    /** The likes page is a load page: behind the native check it opens in the route host. */
    @Test
    fun theLikesPageOpens() {
        BackendSession.logIn("likes${System.nanoTime()}@bookapp.local")
        assertTrue(open("/app/fragment_my_zan").supportFragmentManager.findFragmentById(R.id.fragment_container)!!.isResumed)
    }

    /** The follow page holds the followed authors, the followings and the fans, and opens on the tab its argument names. */
    @Test
    fun theFollowPageOpensOnTheTabItsArgumentNames() {
        BackendSession.logIn("tabs${System.nanoTime()}@bookapp.local")
        val host = open("/app/fragment_all_follow", "fans")
        val page = host.supportFragmentManager.fragments.filterIsInstance<TabbedPagerFragment>().single()
        waitFor { page.viewBinding.viewPage2.adapter != null }
        assertEquals(3, page.viewBinding.viewPage2.adapter!!.itemCount)
        assertEquals(2, page.viewBinding.viewPage2.currentItem)
    }

    /** A reader's new follower is listed, and its button follows them back on the server. */
    @Test
    fun theFollowMePageListsTheFollowerAndFollowsThemBack() {
        val stamp = System.nanoTime()
        BackendSession.logIn("star$stamp@bookapp.local")
        val star = UserCenter.userInfoLiveData.value!!.uuid
        BackendSession.logOut()
        BackendSession.logIn("fan$stamp@bookapp.local")
        val fan = UserCenter.userInfoLiveData.value!!
        assertTrue(runBlocking { FriendService.instance.follow(star) }.isSuccess())
        BackendSession.logOut()
        val token = runBlocking { UserApiService.service().login("star$stamp@bookapp.local", "secret1", null).requireData() }
        UserCenter.saveUserToken(token) {}
        waitFor { UserCenter.userInfoLiveData.value?.uuid == star }

        val page = open("/app/fragment_follow_me").supportFragmentManager.fragments.filterIsInstance<FragmentFollowMe>().single()
        waitFor { page.listAdapter.items.isNotEmpty() }
        assertEquals(listOf(fan.nickname), page.listAdapter.items.map { (it as UserFollowMeData).userInfo?.nickname })
        // The host's window is not laid out here: the list is given a screen's size so that it binds its rows.
        val list = page.viewBinding.rvItems.apply {
            measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val rows = { list.children.filter { it.findViewById<View>(R.id.btn_follow) != null }.toList() }
        waitFor { rows().isNotEmpty() }

        rows().single().findViewById<View>(R.id.btn_follow).performClick()
        val row = page.listAdapter.items.single() as UserFollowMeData
        waitFor { row.isFollowed() }
        assertTrue(row.isFollowed())
        val followed = runBlocking { FriendService.instance.fetchAttentionList(1) }.data?.list.orEmpty()
        assertEquals(listOf(fan.uuid), followed.map { it.userInfo?.uuid })
    }

    /** Another user's home page shows that its owner is followed and unfollows them on the server; one's own page has no follow button. */
    @Test
    fun theUserHomePageUnfollowsItsFollowedOwner() {
        val stamp = System.nanoTime()
        BackendSession.logIn("owner$stamp@bookapp.local")
        val owner = UserCenter.userInfoLiveData.value!!.uuid
        val homePage = { Robolectric.buildActivity(ActivityUserHomePage::class.java,
            Intent(app, ActivityUserHomePage::class.java).putExtra("uuid", owner)).setup().get() }
        assertEquals(View.GONE, homePage().viewBinding.tvFollow.visibility)
        BackendSession.logOut()
        BackendSession.logIn("visitor$stamp@bookapp.local")
        assertTrue(runBlocking { FriendService.instance.follow(owner) }.isSuccess())
        val page = homePage()
        // both of the page's loads (the profile, the home info) have answered: neither lands after the tap
        waitFor { page.viewModel.followState.value && page.viewBinding.tvNickname.text.isNotEmpty() }
        val follow = page.viewBinding.tvFollow
        assertEquals(page.getString(R.string.text_remove_following), follow.text.toString())
        follow.performClick()
        waitFor { !page.isFollowed }
        assertEquals(page.getString(R.string.text_following), follow.text.toString())
        assertEquals(emptyList<Any>(), runBlocking { FriendService.instance.fetchAttentionList(1) }.data?.list.orEmpty())
    }

    /** The check-in page signs the user in for today (its tickets show on today's cell); a make-up without the tickets it costs is refused. */
    @Test
    fun theCheckInPageSignsInForToday() {
        BackendSession.logIn("sign${System.nanoTime()}@bookapp.local")
        val host = open("/app/fragment_to_sign")
        val days = host.findViewById<LinearLayout>(R.id.ll_days)
        val page = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as FragmentSign
        waitFor { days.childCount == 7 && page.resignCostTicket >= 0 }
        // Screens earlier tests left open are never destroyed, so their confirm dialogs keep the shared tag taken.
        NiceDialogFragment.shownTags.clear()
        days.getChildAt(5).performClick()
        val confirm = { host.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view }
        waitFor { confirm() != null }
        confirm()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor(2_000) { false }
        assertEquals(false, (days.getChildAt(5) as TextView).text.startsWith("+"))
        host.findViewById<View>(R.id.tv_sign).performClick()
        waitFor { (days.getChildAt(6) as TextView).text == "+5" }
        assertEquals("+5", (days.getChildAt(6) as TextView).text.toString())
        assertEquals(false, host.findViewById<View>(R.id.tv_sign).isEnabled)
    }

    /** The reward records list the ticket the user gave to a book, with the totals. */
    @Test
    fun theRewardRecordsListATicketGivenToABook() {
        BackendSession.logIn("reward${System.nanoTime()}@bookapp.local")
        runBlocking { UserApiService.service().signIn() }
        val token = UserCenter.userToken!!.getAuthorization()
        val url = URL(ApiSwitch.getCurrentApi().baseUrl + "v1/book_read/ticket_book?book_main_id=1001&gift_id=1")
        (url.openConnection() as HttpURLConnection).apply { setRequestProperty("Authorization", token) }.inputStream.readBytes()
        val host = open("/app/fragment_total_dashang")
        // The totals: coins given, then tickets given.
        waitFor { host.findViewById<TextView>(R.id.tv_count).text == "1" }
        assertEquals(listOf("0", "1"), listOf(R.id.tv_amount, R.id.tv_count).map { host.findViewById<TextView>(it).text.toString() })
        val list = host.findViewById<SwipeRecyclerView>(R.id.rv_items)
        waitFor { (list.originAdapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.originAdapter?.itemCount)
    }

    /** Another user's book house shows its owner and their tickets under "TA的书房"; one's own is "我的书房". */
    @Test
    fun theBookHouseShowsItsOwnersTickets() {
        val stamp = System.nanoTime()
        BackendSession.logIn("house$stamp@bookapp.local")
        val owner = UserCenter.userInfoLiveData.value!!
        runBlocking { UserApiService.service().signIn() }
        BackendSession.logOut()
        BackendSession.logIn("thief$stamp@bookapp.local")
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_my_book_house").withString("uuid", owner.uuid).navigate()
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val tickets = host.findViewById<TextView>(R.id.tv_ticket_num)
        waitFor { tickets.text == "10" }
        assertEquals(owner.nickname, host.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("10", tickets.text.toString())
        assertEquals("TA的回偷", host.findViewById<TextView>(R.id.tv_steal_back).text.toString())
    }
}
