/*
 * Starts a router request for the log viewer route with the file's parent folder name as title and
 * its path; the application context is held weakly.
 */
package debug

import java.io.File
import java.lang.ref.WeakReference
import app.router3.AppHolder
import app.router3.Request

/** Opens a log file in the in-app log viewer. */
object OpenLogViewer : (File) -> Unit {

    override fun invoke(file: File) {
        val builder = Request.Builder()
        builder.contextRef = WeakReference(AppHolder.application)
        builder.setUri("/app/fragment_log_viewer")
        builder.putStringExtra("title", file.parentFile?.name)
        builder.putStringExtra("path", file.path)
        builder.start()
    }

}
