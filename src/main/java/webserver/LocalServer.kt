package webserver

import com.koushikdutta.async.AsyncServer
import com.koushikdutta.async.callback.CompletedCallback
import httpd.Router

/**
 * The WiFi transfer page's local server: the router that answers the page's requests, the socket
 * loop it listens on and the callback that hears when it stops. stop() closes both.
 */
object LocalServer {
    var router: Router? = null
    var streamFactory: AsyncServer? = null
    var callback: CompletedCallback? = null

    /** The router and the socket loop under the names the font upload start sets them by. */
    var server: Router?
        get() = router
        set(value) { router = value }

    var asyncServer: AsyncServer?
        get() = streamFactory
        set(value) { streamFactory = value }

    fun stop() {
        router?.stop()
        streamFactory?.stop()
        router = null
        streamFactory = null
    }
}
