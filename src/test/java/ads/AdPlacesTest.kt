/*
 * Drives each ad place through the real screens (home, book details, the circles feed, the task
 * list, the debug page) and checks two things: the XB_AD log shows the place asked and failed, and
 * the page still shows its content. Each test logs in a fresh user and empties the ad cache first,
 * and closes its screens and logs out afterwards. The helper asked is the common check: it polls
 * the log for line prefixes, then asserts them.
 */
package ads

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.BackendSession
import app.ad.AdManager
import app.BackendSession.waitFor
import app.ui.binding.LoadingDialogBinding
import app.usertask.ui.TaskListFragment
import app.bookfind.circle.FragmentFindCircle
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.bytedance.msdk.api.AdError
import result.CommonResult
import app.valneren.ShadowNativeEngine
import com.bytedance.mtesttools.act.TestToolMainActivity
import com.mileno.book.R
import com.mileno.book.common.home.ActivityHome
import com.ad.BannerAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Each ad place asks the ad service that the ad configuration (stubs/server/data.json) names for its ad, through the
 * app's own ad code on the SDK stand-ins, which find no fill; the page shows its content all the same.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class AdPlacesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        // nanoTime makes the address new on every run, so each test registers its own user.
        BackendSession.logIn("ads${System.nanoTime()}@bookapp.local")
        // Emptied so that no ad entries left by an earlier test stand in for the ones this test
        // should fetch.
        AdManager.cache.clear()
        // Waits until AppConfig.enabled reads true, for up to waitFor's default of 10 seconds.
        waitFor { AppConfig.enabled.get() }
    }

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /** The ad log's lines (the ad service's logger, tag XB_AD). */
    private fun adLog() = ShadowLog.getLogsForTag("XB_AD").map { it.msg }

    /**
     * Matches by prefix, because a load-error line goes on past the words given.
     */
    private fun asked(vararg lines: String) {
        // waitFor returns quietly at its timeout, so the following asserts are what fail, with the
        // whole log as their message.
        waitFor { lines.all { line -> adLog().any { it.startsWith(line) } } }
        lines.forEach { line -> assertTrue(adLog().toString(), adLog().any { it.startsWith(line) }) }
    }

    @Test
    fun homeAsksForItsSplashAndShowsTheShelfWhenNoneComes() {
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        asked("SplashAd.GM: start load: gm_splash_open", "SplashAd.GM: load splash ad error")
        // The view pager gets a child only once the home pages are built, even though no splash
        // came.
        waitFor { home.getBinding().vpHome.childCount > 0 }
        // The container is left with no child, and page 0 stays current and shown.
        assertEquals(0, home.getBinding().container.childCount)
        assertEquals(0, home.getBinding().vpHome.currentItem)
        assertTrue(home.getBinding().vpHome.isShown)
    }

    @Test
    fun homesPagesAskForTheirPopupInterstitials() {
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        asked("InsertAd.GMFull: start load: gm_insert_home", "InsertAd.GMFull: load interaction ad error")
        home.getBinding().vpHome.setCurrentItem(1, false)
        // The city page logs under its own tag, InsertAd.CSJ, so it is polled apart from asked.
        waitFor { ShadowLog.getLogsForTag("InsertAd.CSJ").any { it.msg.startsWith("Callback --> onError") } }
        assertTrue(ShadowLog.getLogsForTag("InsertAd.CSJ").any { it.msg == "start load: csj_insert_city" })
        // With both loads failed, no DialogFragment popup was added.
        assertTrue(home.supportFragmentManager.fragments.none { it is androidx.fragment.app.DialogFragment })
    }

    @Test
    fun theBookDetailsBannerAsksAndKeepsItsPlaceholder() {
        // Book 1001 is asked for by its id extra; the title asserted below is what the backend
        // returns for it.
        val page = BackendSession.openPage("/app/fragment_book_detail", "id" to "1001")
        asked("BannerAd.GMBanner: start load: gm_banner_detail", "BannerAd.GMBanner: load banner ad error")
        val banner = page.findViewById<BannerAdView>(R.id.banner_ad_view)
        assertEquals(View.VISIBLE, banner.visibility)
        // The banner keeps its place and its ad info even though the load failed.
        assertTrue(banner.adInfo != null)
        val name = page.findViewById<TextView>(R.id.tv_book_name)
        waitFor { name.text.isNotEmpty() }
        assertEquals("星海拾光", name.text.toString())
    }

    @Test
    fun theCirclesFeedRowAsksForItsNativeAd() {
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        home.getBinding().vpHome.setCurrentItem(2, false)
        // FragmentFindCircle sits in a child fragment manager of a home page, so the search goes
        // one level down.
        fun circle() = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FragmentFindCircle>().firstOrNull()?.view
        waitFor { circle() != null }
        // the row after the first post, scrolled into view
        val list = allViews(circle()!!).filterIsInstance<RecyclerView>().first()
        // More than two items must be loaded before position 2 exists to scroll to.
        waitFor { list.adapter!!.itemCount > 2 }
        list.scrollToPosition(2)
        asked("BannerAd.GMFeed: start load: gm_feed_says", "BannerAdView: onLoadFail")
    }

    @Test
    fun aBannerWhoseScreenPausesAndResumesWhileItLoadsStillReportsItsResult() {
        // The ad data for both places arrives with the configuration, so the test waits for it
        // first.
        waitFor { AdManager.getAdData("says_1st") != null && AdManager.getAdData("book_detail_middle") != null }
        // the circles' feed banner and the book details' banner
        for (place in listOf("says_1st", "book_detail_middle")) {
            val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            var result: CommonResult<Unit>? = null
            // The callback stores the result that the test waits for.
            BannerAdView(screen.get(), null).bind(AdManager.getAdData(place)!!) { result = it }
            // The pause and resume happen while the load is still out, so the result must survive
            // them.
            screen.pause().resume()
            waitFor { result != null }
            // The place name is the assert's message, so a failure names the place.
            assertEquals(place, AdError.NO_FILL, result?.code)
        }
    }

    @Test
    fun theTaskPagesRewardedVideoAsksAndGrantsNoReward() {
        val host = BackendSession.openPage("/app/fragment_task_list")
        val page = host.supportFragmentManager.fragments.filterIsInstance<TaskListFragment>().single()
        val list = page.viewBinding.recyclerView
        // Each child is bound with LoadingDialogBinding and picked by the title 观看视频.
        fun row() = (0 until list.childCount).map { LoadingDialogBinding.bind(list.getChildAt(it)) }
            .firstOrNull { it.titleText.text == "观看视频" }
        // Each poll scrolls to the last item again, since the row is found only among the children
        // laid out.
        waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1); row() != null }
        row()!!.containerLayout.performClick()
        asked("RewardAd.GM: start load: gm_reward_x", "RewardAd.GM: load RewardVideo ad error")
        // no reward: nothing is verified and the task stays undone
        assertTrue(adLog().none { it.startsWith("AdManager: verifyReward") })
        // rbDone stays hidden, so the task is still shown as undone.
        assertEquals(View.GONE, row()!!.rbDone.visibility)
    }

    @Test
    fun theDebugPanelOpensTheAdSdksTestTool() {
        val page = BackendSession.openPage("/app/fragment_debug")
        // Drains the activities started so far, so the next one read is the one the tap starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        page.findViewById<View>(R.id.btn_copy_device_info).performClick()
        assertEquals(TestToolMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * Lists root first, then each child's subtree depth first.
     */
    private fun allViews(root: View): List<View> = listOf(root) +
        ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } }.orEmpty())
}
