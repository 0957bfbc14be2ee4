package app.notice

import app.valneren.ShadowNativeEngine
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.BackendSession
import app.BackendSession.waitFor
import app.cache3.CacheUrl
import app.router3.Request
import app.usercenter.UserCenter
import com.mileno.book.http.parseEmpty
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

/**
 * The message hub (/app/fragment_my_message) and the notice and reminder lists its rows open, against the backend
 * replacement, for a new user whose sign-in reward gave them a reminder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class MyMessagePagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        BackendSession.logIn("notice${System.nanoTime()}@bookapp.local")
        runBlocking { UserApiService.service().signIn() }
    }

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    private fun openedHost() = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
        shadowOf(app).nextStartedActivity).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** Opens the hub by its route, as the shelf's message button does, once its rows are bound. */
    private fun openHub(): MyMessageFragment {
        Request.RequestBuilder().apply { contextRef = WeakReference(app); setUri("/app/fragment_my_message") }.start()
        val hub = openedHost().supportFragmentManager.fragments.filterIsInstance<MyMessageFragment>().single()
        waitFor { hub.viewBinding.tvRemindTitle.text.isNotEmpty() }
        return hub
    }

    private fun rowTitles(list: RecyclerView): List<String> {
        // The list's load-more footer is a child too: only the rows have a title.
        val titles = { list.children.mapNotNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() }.toList() }
        waitFor { titles().isNotEmpty() }
        return titles()
    }

    @Test
    fun theHubShowsTheLatestNoticeAndReminderWithTheirUnreadCounts() {
        val rows = openHub().viewBinding
        assertEquals("欢迎来到书友社区", rows.tvSystemNoticeTitle.text.toString())
        assertEquals("发帖前请阅读社区规范，友善交流。", rows.tvSystemNoticeDesc.text.toString())
        assertEquals("1", rows.tvSystemNoticeUnread.text.toString())
        assertEquals("奖励到账", rows.tvRemindTitle.text.toString())
        assertEquals(View.VISIBLE, rows.layoutRemind.visibility)
        // Nobody has replied to or liked the new user: those rows stay hidden; the follow row shows without a badge.
        assertEquals(View.GONE, rows.layoutAt.visibility)
        assertEquals(View.GONE, rows.layoutLike.visibility)
        assertEquals(View.VISIBLE, rows.layoutFollow.visibility)
        assertEquals(View.INVISIBLE, rows.tvFollowUnread.visibility)
    }

    /** Taps a hub row: its badge hides, and the page it opens is given once shown. */
    private fun tapRow(row: (MyMessageFragment) -> View, badge: (MyMessageFragment) -> View): Any {
        val hub = openHub()
        row(hub).performClick()
        assertEquals(View.INVISIBLE, badge(hub).visibility)
        return openedHost().supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    @Test
    fun theNoticeRowOpensTheNoticeListAndClearsItsBadge() {
        val page = tapRow({ it.viewBinding.layoutSystemNotice }, { it.viewBinding.tvSystemNoticeUnread }) as SystemNoticeFragment
        assertEquals(listOf("欢迎来到书友社区"), rowTitles(page.viewBinding.rvItems))
    }

    @Test
    fun theReminderRowOpensTheRemindersWithTheSignInReward() {
        val page = tapRow({ it.viewBinding.layoutRemind }, { it.viewBinding.tvRemindUnread }) as SystemRemindFragment
        val list = page.viewBinding.rvItems
        assertTrue(rowTitles(list).all { it == "奖励到账" })
        // Each reward is listed once (the sign-in and the sign-in task's), however the pages are loaded.
        val contents = list.children.mapNotNull { it.findViewById<TextView>(R.id.tv_content)?.text?.toString() }.toList()
        assertEquals(contents.toString(), 1, contents.count { it == "签到第1天" })
        assertEquals(contents.size, contents.toSet().size)
    }

    private fun post(path: String, vararg query: Pair<String, String>) = runBlocking {
        query.fold(RxHttpManager.post(CacheUrl.baseUrl + path)) { r, (k, v) -> r.addQuery(k, v) }.parseEmpty().await()
    }

    /** Another user's like on the user's post shows on the hub's like row, with who liked it. */
    @Test
    fun aLikeOnTheUsersPostShowsOnTheHub() {
        val email = UserCenter.userInfoLiveData.value!!.email!!
        val says = post("v1/says/post_circle", "type" to "2", "content" to "点个赞吧")
        BackendSession.logOut()
        BackendSession.logIn("liker${System.nanoTime()}@bookapp.local")
        val liker = UserCenter.userInfoLiveData.value!!.nickname
        post("v1/says/like_says", "says_id" to says, "type" to "2")
        BackendSession.logOut()
        UserCenter.saveUserToken(runBlocking { UserApiService.service().login(email, "secret1", null).requireData() }) {}
        waitFor { UserCenter.userInfoLiveData.value?.email == email }
        try {
            val rows = openHub().viewBinding
            assertEquals(View.VISIBLE, rows.layoutLike.visibility)
            assertEquals("${liker}赞了我", rows.tvLikeUser.text.toString())
        } finally {
            post("v1/says/delete_says", "says_id" to says) // the find tab's feed in other tests holds what was there before
        }
    }
}
