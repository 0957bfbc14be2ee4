/*
 * Drives the feedback screen as a newly logged-in user, adding three entries to its thread in
 * turn: typed text, an image returned by the image picker, and a crash-log file chosen from a
 * dialog. Each step waits for the adapter to grow by one. The later checks read index 1 and index
 * 2, so the steps must run in this order and each one must land.
 */
package com.mileno.book.common.usercenter.feedback

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.Button
import app.BackendSession
import app.BackendSession.views
import app.BackendSession.waitFor
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import com.mileno.book.common.usercenter.StartUtils
import com.ypx.imagepicker.activity.multi.MultiImagePickerActivity
import media.ImageItem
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Feedback, opened from the mine tab's entry, for a newly registered user: text, a picked image and a log. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class FeedbackTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() = BackendSession.logIn("feedback${System.nanoTime()}@bookapp.local")

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /**
     * Native graphics lets the bitmap below be compressed into real PNG bytes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun textAPickedImageAndALogEachJoinTheThread() {
        StartUtils.startFeedback(app)
        // startFeedback only records the intent on the shadow application, so the activity is
        // built from that intent.
        val page = Robolectric.buildActivity(ActivityFeedback::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The three fields of each entry are joined into one string, so a text entry reads as its
        // text and the other entries read as their file paths.
        val thread = { page.adapter.items.map { it.description + it.image + it.txt } }

        // With an empty box there is nothing to send: the add button shows, the send button does not.
        assertFalse(page.binding.btnSend.isShown)
        assertTrue(page.binding.ivAdd.isShown)
        page.binding.etText.setText("书架同步太慢")
        assertTrue(page.binding.btnSend.isShown)
        page.binding.btnSend.performClick()
        waitFor { thread().size == 1 }
        assertEquals(listOf("书架同步太慢"), thread())
        // Sending also empties the input box.
        assertEquals("", page.binding.etText.text.toString())

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = File(app.cacheDir, "shot.png")
        // This 300×200 PNG in the cache dir is the file the picker hands back.
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        page.findViewById<View>(R.id.ll_restore).performClick()
        val pick = shadowOf(page).nextStartedActivity
        (pick.getSerializableExtra("config") as config.PickerConfig).imageList.add(ImageItem().apply { path = photo.path })
        val picker = Robolectric.buildActivity(MultiImagePickerActivity::class.java, pick).setup().get()
        // single() requires exactly one Button in the picker's content view, and tapping it
        // confirms the selection.
        views(picker.findViewById(android.R.id.content)).filterIsInstance<Button>().single().performClick()
        waitFor { thread().size == 2 }
        // An uploaded image is stored in the thread as its server path.
        assertTrue(thread()[1], thread()[1].startsWith("static/upload/user/"))

        // The log option lists the kinds of log; the crash log's files go with the feedback.
        val crashLogs = File(ActivityFeedback.feedbackTypes[0].second).apply { mkdirs() }
        // feedbackTypes[0].second is a directory, and this file is what the first log kind sends.
        File(crashLogs, "2024-01-01.txt").writeText("java.lang.IllegalStateException")
        page.findViewById<View>(R.id.ll_reset).performClick()
        val kinds = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The dialog has one row for each entry of feedbackTypes.
        assertEquals(ActivityFeedback.feedbackTypes.size, kinds.listView!!.count)
        // Row 0 is the kind whose directory holds the file written above.
        kinds.listView!!.performItemClick(null, 0, 0)
        waitFor { thread().size == 3 }
        assertTrue(thread()[2], thread()[2].endsWith(".txt"))
    }
}
