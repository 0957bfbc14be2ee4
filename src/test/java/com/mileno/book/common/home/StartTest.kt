package com.mileno.book.common.home

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.bookstore.ui.HomeTabFragment
import app.drarator.DraraTorFragment
import app.drarator.ui2.BookFindFragment
import com.mileno.book.common.usercenter.MineFragment
import app.measurement.LogMessageFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start: the launcher intent opens the welcome screen (then the first-run agreement, the guide and home),
 * and its base's native integrity check refuses it under Robolectric (the library "ens" is not in the tree); the
 * check stays in force, so the launch stops there.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun theLauncherOpensTheWelcomeScreenWhichTheNativeCheckRefuses() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(ActivityWelcome::class.java.name, intent.component!!.className)
        val refused = runCatching {
            Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        }.exceptionOrNull()
        assertTrue(refused!!.stackTrace.any {
            it.className == LogMessageFormatter::class.java.name && it.methodName == "checkLibraryLoaded"
        })
    }

    /** Behind the check: home's four tab fragments, in ActivityHome's order, each open in a plain host and show. */
    @Test
    fun homesFourTabFragmentsOpen() {
        for (tab in listOf(HomeTabFragment(), DraraTorFragment(), BookFindFragment(), MineFragment())) {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(tab.javaClass.simpleName, tab.isResumed && tab.requireView().isShown)
        }
    }
}
