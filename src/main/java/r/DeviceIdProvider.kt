package r

import android.provider.Settings
import core.AppContext

/** The device's own id (Android's ANDROID_ID); empty when the system gives none. */
object DeviceIdProvider {
    fun getDeviceId(): String =
        Settings.Secure.getString(AppContext.context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
