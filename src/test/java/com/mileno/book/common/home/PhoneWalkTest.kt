package com.mileno.book.common.home

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.BackendSession
import app.BackendSession.views
import app.BackendSession.waitFor
import app.ScreenSteps.opened
import app.valneren.ShadowNativeEngine
import com.mileno.book.common.usercenter.account.ActivityLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start on a phone of 360 by 740 dp with native graphics, by touches from the launcher: the agreement dialog, the
 * guide, home's four tabs and the sign-in page. On each screen every shown control and text has a size, and one
 * outside a scrolling list lies on the screen; each step is a touch at the middle of the words, which reaches the
 * control under them only if nothing covers it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", shadows = [ShadowNativeEngine::class])
class PhoneWalkTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun theScreensWithinThreeTouchesOfTheStartShowTheirControlsOnThePhone() {
        val welcome = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        touch(welcome, "同意")
        val guide = opened()
        touch(guide, "跳过")
        val home = opened() as ActivityHome
        seen(home, "加入书架")
        listOf("Store" to "春山可望", "Discover" to "你读过最治愈的一本书是什么？欢迎在评论区分享。", "Me" to "Night mode", "Shelf" to "登录")
            .forEachIndexed { i, (tab, words) ->
                touch(home, tab)
                assertEquals(tab, (i + 1) % 4, home.getBinding().vpHome.currentItem)
                seen(home, words)
            }
        touch(home, "登录")
        waitFor { wordsOn(home, "Please log in first") != null }
        checkControls(home)
        touch(home, "登录")
        val login = opened()
        assertTrue(login is ActivityLogin)
        checkControls(login)
    }

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The screen's windows, the dialog shown last first. */
    private fun windows(screen: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
            .reversed() + screen.window.decorView

    private fun wordsOn(screen: Activity, words: String): View? = windows(screen).flatMap { views(it) }
        .firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == words && it.getGlobalVisibleRect(Rect()) }

    /** Waits until the screen shows [words], then checks its controls. */
    private fun seen(screen: Activity, words: String) {
        waitFor(15_000) { wordsOn(screen, words) != null }
        checkControls(screen)
    }

    /** A finger's tap at the middle of [words], given to the window on top there, as the screen gets one. */
    private fun touch(screen: Activity, words: String) {
        waitFor(15_000) { wordsOn(screen, words) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val view = wordsOn(screen, words) ?: throw AssertionError("no \"$words\" on ${screen.javaClass.simpleName}")
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val window = view.rootView
        assertTrue("\"$words\" lies off the screen", x < window.width && y < window.height && x >= 0 && y >= 0)
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every shown control and text on the screen has a size, and lies on the screen unless a list scrolls it. */
    private fun checkControls(screen: Activity) {
        for (window in windows(screen)) {
            val frame = Rect(0, 0, window.width, window.height)
            for (view in views(window).filter { it.isShown }) {
                val control = view.hasOnClickListeners() || (view as? TextView)?.text?.isNotEmpty() == true
                if (!control) continue
                val name = "${view.javaClass.simpleName} ${idOf(view)} \"${(view as? TextView)?.text ?: ""}\" on ${screen.javaClass.simpleName}"
                assertTrue("$name is 0 px", view.width > 0 && view.height > 0)
                if (generateSequence(view.parent as? View) { it.parent as? View }.any { scrolls(it) }) continue
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                assertTrue("$name lies off the screen at ${at.toList()}", frame.contains(Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)))
            }
        }
    }

    private fun scrolls(view: View) =
        view is RecyclerView || view is ScrollView || view is NestedScrollView || view is HorizontalScrollView

    private fun idOf(view: View) =
        if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
}
