/*
 * Drives the settings screen under Robolectric with the native engine shadowed, for a user
 * registered and logged in afresh before each test. Each test opens the screen through its route
 * and builds the recorded intent into a real activity. Rows are found by the words they show, and
 * the nearest clickable ancestor is clicked. Pages started for a result are built from the
 * recorded request, and their result code and data are fed back to settings by hand. After each
 * test the screens, the stored settings, the app locale and the session are reset.
 */
package com.mileno.book.common.usercenter.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.BackendSession
import app.BackendSession.views
import app.BackendSession.waitFor
import app.cache3.CacheStores
import app.dialog.NiceDialogFragment
import app.dialog2.CommonDialog
import app.router3.Request.RequestBuilder
import app.usercenter.UserCenter
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.update.ForceUpdateActivity
import com.mileno.book.common.update.UpdateActivity
import com.mileno.book.common.usercenter.web.ActivityWeb
import app.api.ApiSwitch
import app.binding.LayoutLogoffVerifyBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The settings screen, opened as the mine tab opens it, for a newly registered user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class SettingsTest {
    /**
     * The shadowed application records the activities started through it; tests take them back one
     * at a time with nextStartedActivity or peek at the next without taking it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The stored settings this screen shows outlive a test in the process: each test starts from none. */
    private fun forgetSettings() = listOf("KEY_SHOW_ADD_BOOK_TIP", "KEY_SIMPLE_LANGUAGE").forEach { CacheStores.config.remove2(it) }

    @Before
    fun logIn() {
        forgetSettings()
        // A dialog another test left open keeps its layout's tag: the log-out check shares that of the exit check.
        @Suppress("DEPRECATION") NiceDialogFragment.shownTags.clear()
        // The nanoTime suffix gives every test a new email and so a new user whose server-side
        // settings start at their defaults, which the notice switch's first check relies on.
        BackendSession.logIn("settings${System.nanoTime()}@bookapp.local")
    }

    @After
    fun logOut() {
        BackendSession.closeScreens()
        forgetSettings()
        // An empty locale list returns the app to the system languages, undoing the English that
        // the language test picks.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        BackendSession.logOut()
    }

    private fun open(): ActivitySetting {
        // The route only records a start; the recorded intent is then built into a real
        // ActivitySetting so that it has the extras the route put on it.
        RequestBuilder("/app/setting").start()
        return Robolectric.buildActivity(ActivitySetting::class.java, shadowOf(app).nextStartedActivity).setup().get()
            .also { waitFor(500) { false } }
    }

    /** Taps the shown view with [words] on [activity] or a dialog over it. */
    private fun tap(activity: Activity, words: String) {
        // Dialog windows come before the activity's window, so text shown both in a dialog and on
        // the screen beneath it is matched in the dialog; with no shown match, first throws.
        val roots = ShadowDialog.getShownDialogs().map { it.window!!.decorView } + activity.window.decorView
        val view = roots.flatMap { views(it) }.first { it.isShown && (it as? TextView)?.text?.toString() == words }
        // The matched text is often a label inside a clickable row, so parents are walked from the
        // label itself up to the first view with a click listener; idling the main looper then
        // runs what the click posted.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the page the row [words] starts for a result, lets [act] work on it, and hands its answer back. */
    private fun answer(settings: ActivitySetting, words: String, act: (FragmentContainerBizActivity) -> Unit) {
        tap(settings, words)
        // The tap must start its page for a result; receiveResult later finds that request's code
        // by matching the same intent.
        val started = shadowOf(settings).nextStartedActivityForResult
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        act(host)
        // The host's result code and data are delivered to settings without the host finishing, as
        // if the page had closed.
        shadowOf(settings).receiveResult(started.intent, shadowOf(host).resultCode, shadowOf(host).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSwitchesTheCacheRowAndTheLanguageRowDoTheirWork() {
        val settings = open()
        settings.viewBinding.switchAddBookTip.performClick()
        // Reading with a default of true means only a stored false passes.
        assertFalse(CacheStores.config.getBoolean("KEY_SHOW_ADD_BOOK_TIP", true))
        // A new user gets the posts' notices; the switch turns them off on the server.
        assertTrue(settings.viewBinding.switchSaysNotice.isChecked)
        settings.viewBinding.switchSaysNotice.performClick()
        // The notice switch goes through the server, so the test polls the user info until the
        // change comes back instead of asserting right after the click.
        waitFor { UserCenter.userInfoLiveData.value?.isSaysNoticeOn() == false }
        assertFalse(settings.viewBinding.switchSaysNotice.isChecked)
        assertFalse(UserCenter.userInfoLiveData.value!!.isSaysNoticeOn())
        // Turned back on, it turns the chat's notices back on with it.
        settings.viewBinding.switchSaysNotice.performClick()
        // Read with a default of false, so only a stored true passes.
        waitFor { CacheStores.chatConfig.getBoolean("KEY_NOTIFY_ENABLE", false) }
        assertTrue(CacheStores.chatConfig.getBoolean("KEY_NOTIFY_ENABLE", false))

        // The clear-cache page opens from its row; when it reports a clear, the row counts the cache again.
        val before = settings.viewBinding.tvCache.text.toString()
        // The 4 KB added to the cache directory makes the recount differ from the earlier text,
        // since the answer here only sets RESULT_OK on the host and clears nothing.
        java.io.File(app.cacheDir, "page.tmp").writeBytes(ByteArray(4096))
        answer(settings, settings.getString(R.string.words_clear_cache)) { host -> host.setResult(Activity.RESULT_OK) }
        // Waiting past both the old text and the in-progress text makes the assert read the
        // finished recount.
        waitFor { settings.viewBinding.tvCache.text.toString() !in listOf(before, app.getString(R.string.cache_clear_ing)) }
        assertTrue(settings.viewBinding.tvCache.text.toString().endsWith("KB"))

        // The language row, from the language it shows: leaving without a pick changes nothing; English is stored
        // and settings close.
        answer(settings, settings.viewBinding.tvLanguage.text.toString()) { }
        assertFalse(settings.isFinishing)
        // This time the row is found by its label; the English entry is tapped inside the language
        // page, and its answer makes settings store "en" and finish.
        answer(settings, settings.getString(R.string.words_language)) { host -> tap(host, app.getString(R.string.language_english)) }
        assertEquals("en", CacheStores.config.getString("KEY_SIMPLE_LANGUAGE"))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun theVersionRowSaysTheAppIsNewestAndOffersTheBackendsNewerBuild() {
        val settings = open()
        tap(settings, settings.viewBinding.tvVersion.text.toString())
        waitFor { ShadowToast.shownToastCount() > 0 }
        assertEquals("当前已是最新版本", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)

        // A versionName of 0.9, below the backend's 1.0 build, makes the next check start
        // UpdateActivity instead of showing the newest-version toast.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9"
        tap(settings, settings.getString(R.string.words_check_update))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val update = Robolectric.buildActivity(UpdateActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The update dialog is the latest shown dialog, which UpdateActivity shows during its
        // setup.
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog
        assertTrue(dialog.isShowing)
        assertTrue(views(dialog.window!!.decorView).any { (it as? TextView)?.text == "版本号：1.0" })
        assertFalse(update.isFinishing)

        // Updating downloads the backend's build and hands it to the installer.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        dialog.findViewById<View>(R.id.btn_update).performClick()
        waitFor { update.isFinishing }
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer intent's data must open as a zip with at least one entry, as an APK does.
        assertTrue(java.util.zip.ZipInputStream(app.contentResolver.openInputStream(install.data!!)).nextEntry != null)
    }

    @Test
    fun aBuildBelowTheBackendsLowestOneIsHeldOnTheForcedUpdate() {
        // The version is lowered before opening, below the backend's lowest accepted build, so the
        // check starts ForceUpdateActivity.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.4"
        val settings = open()
        tap(settings, settings.getString(R.string.words_check_update))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val forced = Robolectric.buildActivity(ForceUpdateActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Back only asks whether to leave the app; the update button opens the build's download.
        forced.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(views(ShadowDialog.getLatestDialog().window!!.decorView).any { (it as? TextView)?.text == "确定要退出吗？" })
        // Cancelling the exit question must leave the forced page open.
        tap(forced, app.getString(R.string.xb_cancel))
        assertFalse(forced.isFinishing)
        forced.viewBinding.btnUpdate.performClick()
        assertEquals("${ApiSwitch.currentApi.baseUrl}static/app/book.apk", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun theAboutRowsAgreementsOpenInTheWebPage() {
        val settings = open()
        settings.viewBinding.rowAbout.performClick()
        // The about row starts its page directly rather than for a result, so the page is taken
        // from the application's records.
        val about = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        about.findViewById<View>(R.id.tv_privacy).performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val web = Robolectric.buildActivity(ActivityWeb::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The agreement reaches the web view as HTML data, so its start is read from the shadow's
        // last loadDataWithBaseURL call.
        assertTrue(shadowOf(web.viewBinding.webView).lastLoadDataWithBaseURL.data.startsWith("<h3>隐私政策</h3>"))
    }

    @Test
    fun logOffOpensItsCheckAndLogOutEndsTheSession() {
        val settings = open()
        settings.viewBinding.llLogoffAccount.performClick()
        assertTrue((ShadowDialog.getLatestDialog() as CommonDialog).contentBinding is LayoutLogoffVerifyBinding)
        // Dismissing the log-off check keeps the later taps from matching text inside it, since
        // tap searches dialogs first.
        ShadowDialog.getLatestDialog().dismiss()

        tap(settings, settings.getString(R.string.words_log_out))
        tap(settings, settings.getString(R.string.xb_confirm))
        // Log-out finishes asynchronously: up to 100 rounds advance the main looper by 100 ms and
        // sleep 20 ms for background work, idling only while settings are not finishing.
        repeat(100) {
            if (!settings.isFinishing) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { Thread.sleep(20) }
        }
        assertFalse(UserCenter.isLoggedIn())
        assertTrue(settings.isFinishing)
    }
}
