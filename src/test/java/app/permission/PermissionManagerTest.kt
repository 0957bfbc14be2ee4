/*
 * Checks the notification special permission end to end. Notifications are turned off on the
 * shadowed NotificationManager, the permission is requested, and the settings screen started for a
 * result is caught. Notifications are then turned on and a cancelled result is fed back, and the
 * callback must receive true. This shows that the answer comes from rechecking the live state, not
 * from the result code.
 */
package app.permission

import android.app.Activity
import android.app.NotificationManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.BackendSession
import app.permission2.SpecialPermission
import callback.PermissionResultCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The special-permission path that home's notification check takes (the app registers the tracker at start). */
@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun aSpecialPermissionOpensItsSettingsScreenAndIsAnsweredByTheRecheckOnReturn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val manager = PermissionManager.getInstance()
        assertFalse(manager.isSpecialPermissionGranted(SpecialPermission.NOTIFICATION))

        val answers = mutableListOf<Boolean>()
        manager.requestSpecialPermission(SpecialPermission.NOTIFICATION, PermissionResultCallback { answers += it })
        // The manager is never handed the activity, yet the settings screen is expected to be
        // started from it for a result.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.intent.action)

        notifications.setNotificationsEnabled(true)
        // RESULT_CANCELED is passed on purpose: the expected true can only come from the recheck,
        // since notifications were enabled just before.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(true), answers)
    }
}
