/*
 * Opens the debug fragment through a router request to its path, passing the application only as a
 * weak reference.
 */
package debug2

import app.router3.AppHolder
import app.router3.Request
import java.lang.ref.WeakReference

class DebugFragmentLauncher{
    @JvmField
    var count = 0
    var enabled = false

    fun openDebugFragment() {
        Request.RequestBuilder().apply {
            contextRef = WeakReference(AppHolder.application)
            setUri("/app/fragment_debug")
        }.start()
    }
}
