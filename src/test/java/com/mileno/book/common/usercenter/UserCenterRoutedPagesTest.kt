package com.mileno.book.common.usercenter

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.BackendSession
import app.BackendSession.waitFor
import app.usercenter.UserCenter
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import friend.ui.FriendService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.RouteBuilder

/** The user-centre pages opened by their routes (the host that the app's route lists use), against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class UserCenterRoutedPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun logOut() = BackendSession.logOut()

    private fun open(route: String): FragmentContainerBizActivity {
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", route).navigate()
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

        val list = open("/app/fragment_follow_me").findViewById<RecyclerView>(R.id.recycler_view)
        val rows = { list.children.filter { it.findViewById<TextView>(R.id.tv_name) != null }.toList() }
        waitFor { rows().isNotEmpty() }
        assertEquals(listOf(fan.nickname), rows().map { it.findViewById<TextView>(R.id.tv_name).text.toString() })

        rows().single().findViewById<View>(R.id.btn_follow).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.toast_followed), ShadowToast.getTextOfLatestToast())
        val followed = runBlocking { FriendService.instance.fetchAttentionList(1) }.data?.list.orEmpty()
        assertEquals(listOf(fan.uuid), followed.map { it.userInfo?.uuid })
    }
}
