package com.mileno.book.common.home

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.BackendSession
import app.valneren.ShadowNativeEngine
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
import org.robolectric.shadows.ShadowToast
import utils.BackPressState

/** Back on home: the first press asks for a second, the second one within two seconds goes to the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class HomeBackTest {
    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun theFirstBackAsksForASecondAndTheSecondLeavesForTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(app).nextStartedActivity != null) continue
        // Home's back presses are counted for the process: this one starts as a fresh one does.
        BackPressState.lastTime = Long.MIN_VALUE / 2
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("再按一次退出", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
        assertNull(shadowOf(app).nextStartedActivity)
        home.onBackPressed()
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }
}
