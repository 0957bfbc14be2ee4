/*
 * Checks that the reader's bottom bar fills its clock text once its activity resumes. The page is
 * attached as a lifecycle observer of a bare activity. The test then moves the activity through
 * start and resume, and runs the main looper until the text appears or ten seconds pass. Finally
 * it pauses the activity again.
 */
package com.frame.reader.page

import android.os.Looper
import androidx.activity.ComponentActivity
import app.BackendSession
import app.binding.BottomBinding
import core.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** The reader's bottom bar shows the time while the reader is in front. */
@RunWith(RobolectricTestRunner::class)
class BottomPageTest {
    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun theBottomBarShowsTheClockOnceTheReaderResumes() {
        AppContext.application = RuntimeEnvironment.getApplication()
        // Only create runs here, so the page observes the lifecycle before start and resume
        // happen.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = controller.get()
        val page = BottomPage(activity, BottomBinding.inflate(activity.layoutInflater))
        activity.lifecycle.addObserver(page)
        controller.start().resume()
        // Polls for up to 10,000 ms and idles the main looper each time, so posted work can set
        // the text.
        val end = System.currentTimeMillis() + 10_000
        while (page.binding.subText.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(SimpleDateFormat("HH:mm").format(Date()), page.binding.subText.text.toString())
        // Pausing runs the page's pause handling before the screens are closed.
        controller.pause()
    }
}
