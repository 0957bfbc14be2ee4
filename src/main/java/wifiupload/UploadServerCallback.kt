package wifiupload

import com.koushikdutta.async.callback.CompletedCallback
import ui.fontdownload.FragmentState
import webserver.LocalServer

/**
 * The font upload server's callbacks, picked by type. 0: the server stopped on an error, so it is shut and its port
 * freed, and the page no longer counts it as running.
 */
class UploadServerCallback(private val state: FragmentState, private val type: Int) : CompletedCallback {
    override fun onCompleted(ex: Exception?) {
        if (type != 0) return
        LocalServer.stop()
        state.requestSuccessful = false
    }
}
