package com.garlerix.push

import android.content.Intent
import android.os.Looper
import cn.jpush.android.api.JPushInterface
import com.mileno.book.common.home.ActivityWelcome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Behind the native check: the push receivers the manifest names, handed a message as the push SDK would. */
@RunWith(RobolectricTestRunner::class)
class PushReceiverTest {

    /** A tapped JPush notification starts the launcher with its extras, which home reads for the jump type. */
    @Test
    fun anOpenedNotificationStartsTheAppWithItsExtras() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(JPushInterface.ACTION_RECEIVER_MESSAGE).setPackage(app.packageName)
            .putExtra(JPushInterface.EXTRA_KIND, JPushInterface.KIND_NOTIFICATION_OPENED)
            .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "New chapter")
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"jump_type":"2"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ActivityWelcome::class.java.name, started.component!!.className)
        assertEquals("New chapter", started.getStringExtra("EXTRA_PUSH_TITLE"))
        assertEquals("""{"jump_type":"2"}""", started.getStringExtra("EXTRA_PUSH_EXTRAS"))
    }
}
