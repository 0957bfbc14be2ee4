package debug

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.BackendSession
import app.ScreenSteps
import androidx.viewpager2.widget.ViewPager2
import com.mileno.book.common.home.ActivityHome
import app.BackendSession.shownTexts
import app.BackendSession.views
import app.BackendSession.waitFor
import app.api.ApiSwitch
import app.cache3.CacheStores
import app.dialog.ActionSheetDialog
import app.logging3.AppLogger
import app.router3.Request.RequestBuilder
import app.valneren.ShadowNativeEngine
import cn.bertsir.zbar.QrManager
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.usercenter.FragmentLookLog
import com.mileno.book.common.usercenter.FragmentTestWebBook
import com.mileno.book.common.usercenter.settings.ActivitySetting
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** The test host's debug tools (the settings title's hidden entry) and the log pages, for a newly registered user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class DebugPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() = BackendSession.logIn("debug${System.nanoTime()}@bookapp.local")

    @After
    fun logOut() {
        BackendSession.closeScreens()
        ApiSwitch.currentApi = ApiSwitch.onlineApi
        CacheStores.baseUrl.remove2("The KEY_CURRENT_ENVIRONMENT")
        BackendSession.logOut()
    }

    private fun host() = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, shadowOf(app).nextStartedActivity)
        .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theDebugPanelOpensFromTheSettingsTitleAndItsSiteTestReadsEachScannedSite() {
        CacheStores.baseUrl.putString("The KEY_CURRENT_ENVIRONMENT", ApiSwitch.DEV_TEST)
        ApiSwitch.currentApi = ApiSwitch.testApi
        RequestBuilder("/app/setting").start()
        val settings = Robolectric.buildActivity(ActivitySetting::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val title = settings.titleLayout!!.getTvTitle()!!
        title.performClick()
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        title.performLongClick()
        title.performClick()
        val panel = host()
        assertTrue(panel.supportFragmentManager.findFragmentById(R.id.fragment_container) is DebugPanelFragment)

        // The background-run guide, then the site test, open from the panel's buttons.
        views(panel.window.decorView).first { (it as? TextView)?.text == app.getString(R.string.settings_run_background) }.performClick()
        val guide = host()
        views(guide.window.decorView).first { it.isShown && (it as? TextView)?.text == "一键开启通知权限" }.performClick()
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // The OAID button shows the device's OAID, which no provider gives here.
        views(panel.window.decorView).first { (it as? TextView)?.text == "OAID" }.performClick()
        assertEquals("OAID获取失败", ScreenSteps.toast())
        views(panel.window.decorView).first { (it as? TextView)?.text == app.getString(R.string.words_debug_test_page) }.performClick()
        val sites = host()
        val page = sites.supportFragmentManager.findFragmentById(R.id.fragment_container) as FragmentTestWebBook
        views(sites.window.decorView).first { it.isShown && (it as? TextView)?.text == "扫一扫" }.performClick()
        // The camera is a device the scanner stand-in can't have: the scanned text is handed to the page's callback.
        val base = ApiSwitch.currentApi.baseUrl
        QrManager.getInstance().resultCallback.onScanSuccess("${base}site/book/1001\n${base}site/book/9999\n")
        waitFor { page.adapter.itemCount == 2 }
        assertEquals(listOf("找到一本书，点击打开", "没有找到！"), shownTexts(page.viewBinding.rvItems).filter { !it.contains("site/book") }.sorted())

        // The panel's host switch goes back to the online host, keeps it for the next start and says so.
        panel.findViewById<View>(R.id.btn_switch_api).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ApiSwitch.onlineApi, ApiSwitch.currentApi)
        assertEquals(ApiSwitch.DEV_ONLINE, CacheStores.baseUrl.getString("The KEY_CURRENT_ENVIRONMENT"))
        assertTrue(shownTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("切换成功"))
        ShadowDialog.getLatestDialog().dismiss()
    }

    /** The mine tab's 用户日志 opens the log page on the app's log folder, xb_log: it shows today's log, newest line first. */
    @Test
    fun theMineTabsUserLogShowsTheChosenLogNewestLineFirst() {
        val logs = app.getExternalFilesDir("xb_log")!!
        val today = "voice_log/" + SimpleDateFormat("yyyy-MM-dd").format(Date())
        listOf("opened", "read", "closed").forEach { AppLogger.voiceLog.info(it) }
        waitFor { File(logs, today).takeIf { it.exists() }?.readText()?.contains("closed") == true }
        File(logs, "2024-01-01.txt").writeText("old\n")
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        home.findViewById<ViewPager2>(R.id.vp_home).setCurrentItem(3, false)
        waitFor { home.findViewById<View>(R.id.layout_user_log)?.isShown == true }
        while (shadowOf(app).nextStartedActivity != null) Unit
        home.findViewById<View>(R.id.layout_user_log).performClick()
        val host = host()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as FragmentLookLog
        // The page offers the app's logs, each logger's in its folder, to choose from.
        waitFor { host.supportFragmentManager.fragments.any { it is ActionSheetDialog } }
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<ActionSheetDialog>().single()
        views(sheet.requireView()).filterIsInstance<TextView>().single { it.text == today }.performClick()
        waitFor { page.listAdapter.itemCount == 3 }
        assertEquals(listOf("closed", "read", "opened"), shownTexts(page.viewBinding.rvItems).map { it.substringAfterLast('/') })

        // The debug tools' file viewer shows a picked log file as it is written.
        OpenLogViewer(File(logs, "2024-01-01.txt"))
        val viewer = host().supportFragmentManager.findFragmentById(R.id.fragment_container) as FragmentLogViewer
        waitFor { shownTexts(viewer.viewBinding.recyclerView) == listOf("old") }
        assertEquals(listOf("old"), shownTexts(viewer.viewBinding.recyclerView))
    }
}
