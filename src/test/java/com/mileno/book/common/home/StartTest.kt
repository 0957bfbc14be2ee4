package com.mileno.book.common.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.BackendSession
import app.bookstore.ui.HomeTabFragment
import app.drarator.DraraTorFragment
import app.drarator.ui2.BookFindFragment
import app.measurement.LogMessageFormatter
import app.valneren.ShadowNativeEngine
import com.mileno.book.common.usercenter.MineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's start from the launcher intent, as a person goes through it: the welcome screen's first-run agreement,
 * the guide's pages, and home's four tabs with what the backend replacement sends. The welcome screen's base runs the
 * native integrity check (the library "ens" is not in the tree): the first test shows it refusing; the others begin
 * behind it with the test-only ShadowNativeEngine.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val launcher: Intent get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun theLauncherOpensTheWelcomeScreenWhichTheNativeCheckRefuses() {
        assertEquals(ActivityWelcome::class.java.name, launcher.component!!.className)
        val refused = runCatching { Robolectric.buildActivity(ActivityWelcome::class.java, launcher).setup() }.exceptionOrNull()
        assertTrue(refused!!.stackTrace.any {
            it.className == LogMessageFormatter::class.java.name && it.methodName == "checkLibraryLoaded"
        })
    }

    /** The start's data stores live as long as the process, so the first run goes through in one test. */
    @Test
    @Config(shadows = [ShadowNativeEngine::class])
    fun theFirstRunAgreementAndTheGuideLeadToHomesFourTabsAndTheNextLaunchGoesStraightHome() {
        val refusing = start(launcher)
        tap(refusing, "退出")
        assertTrue(refusing.isFinishing)
        assertNull(shadowOf(refusing).nextStartedActivity)

        val welcome = start(launcher)
        tap(welcome, "同意")
        val guide = start(shadowOf(welcome).nextStartedActivity) as ActivityGuide
        for (page in 1..3) {
            guide.getBinding().viewPager.currentItem = page
            settle()
        }
        tap(guide, "进入首页")
        val home = start(shadowOf(guide).nextStartedActivity) as ActivityHome

        // Each tab shows what the backend replacement sends (stubs/server/data.json).
        shows<HomeTabFragment>(home, "Nothing here yet", "加入书架")
        tap(home, "Store")
        assertEquals(1, home.getBinding().vpHome.currentItem)
        shows<DraraTorFragment>(home, "男生", "女生", "新书速递：星海拾光", "春山可望")
        tap(home, "Discover")
        assertEquals(2, home.getBinding().vpHome.currentItem)
        shows<BookFindFragment>(home, "你读过最治愈的一本书是什么？欢迎在评论区分享。")
        tap(home, "Me")
        assertEquals(3, home.getBinding().vpHome.currentItem)
        shows<MineFragment>(home, "Night mode")

        val again = start(launcher)
        assertEquals(ActivityHome::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get().also { settle() }

    /** Runs the main looper while the requests to the backend replacement finish. */
    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(40)
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /** Taps the shown view with these words, on the screen or its dialog, as a person would. */
    private fun tap(activity: Activity, words: String) {
        val dialogs = (activity as FragmentActivity).supportFragmentManager.fragments
            .mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }
        val view = (dialogs + activity.window.decorView).flatMap { views(it) }
            .first { it.isShown && (it as? TextView)?.text?.toString() == words }
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    /** Waits until home's tab page F shows these words (its requests answered), then checks that it does. */
    private inline fun <reified F : Fragment> shows(home: Activity, vararg words: String) {
        val page = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().single()
        val texts = { views(page.requireView()).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } }
        val end = System.currentTimeMillis() + 10_000
        while (!texts().containsAll(words.toList()) && System.currentTimeMillis() < end) settle()
        assertTrue(texts().toString(), texts().containsAll(words.toList()))
    }
}
