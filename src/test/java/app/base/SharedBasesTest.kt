package app.base

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.BackendSession
import app.BackendSession.waitFor
import app.dialog.LoadingDialog
import app.localbook.MeltaTroFragment
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import com.mileno.book.common.bookstore.search.ActivitySearch
import com.mileno.book.common.usercenter.settings.ActivitySetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import search.FragmentSearchHistory

/** The bases many pages share, each through a page that shows it, for a newly registered user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class SharedBasesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() = BackendSession.logIn("bases${System.nanoTime()}@bookapp.local")

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    private fun open(route: String, vararg extras: Pair<String, String>) = BackendSession.openPage(route, *extras)

    /** The WiFi transfer page reaches its host's title bar from onLazyCreate; the host names it with the page's title. */
    @Test
    fun aLoadPageRunsInTheRouteHostUnderItsTitleBar() {
        val host = open("/app/fragment_wifi_transfer")
        val page = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as MeltaTroFragment
        assertSame(host, page.baseActivity)
        assertEquals(page.getPageTitle(), host.getTitleBar()!!.requireBinding().tvTitle.text.toString())
    }

    /** Pages whose content view is one view of their layout show the whole layout, in either base. */
    @Test
    fun aContentViewInsideItsLayoutShowsTheWholeLayout() {
        val search = Robolectric.buildActivity(ActivitySearch::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val history = search.supportFragmentManager.fragments.filterIsInstance<FragmentSearchHistory>().single()
        assertNotNull(history.requireView().findViewById<View>(R.id.rv_think_items))
        val college = open("/app/fragment_writer_college").supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        assertNotNull(college.requireView().findViewById<View>(R.id.e))
    }

    /** A book without posts shows its empty list under its title, not the shelf's empty text. */
    @Test
    fun anEmptyListShowsNoOtherPagesEmptyText() {
        val host = open("/app/fragment_book_post_list", "bookId" to "1005")
        val texts = { BackendSession.shownTexts(host.window.decorView) }
        waitFor(5_000) { app.getString(R.string.xb_load_sir_empty_shujia) in texts() }
        assertTrue("书友发现" in texts())
        assertFalse(app.getString(R.string.xb_load_sir_empty_shujia) in texts())
    }

    /** The settings' book-notice switch shows the loading dialog while its request runs, and closes it after. */
    @Test
    fun theLoadingDialogClosesAfterTheRequest() {
        val setting = Robolectric.buildActivity(ActivitySetting::class.java).setup().get()
        setting.viewBinding.switchBookNotice.apply { setCheckedWithoutNotify(true) }.isChecked = false
        val dialog = ShadowDialog.getLatestDialog() as LoadingDialog
        waitFor { !dialog.isShowing }
        assertFalse(dialog.isShowing)
    }
}
