package httpd

import com.koushikdutta.async.AsyncServer
import com.koushikdutta.async.AsyncServerSocket
import com.koushikdutta.async.callback.CompletedCallback
import com.koushikdutta.async.http.server.AsyncHttpServer
import com.koushikdutta.async.http.server.HttpServerRequestCallback

/**
 * The local server's router: each method and path goes to its handler, served by AndroidAsync's
 * HTTP server; callback hears when the server stops on an error.
 */
class Router {
    private val server = AsyncHttpServer()

    var callback: CompletedCallback?
        get() = server.errorCallback
        set(value) {
            server.errorCallback = value
        }

    fun addRoute(method: String, path: String, handler: HttpServerRequestCallback) = server.addAction(method, path, handler)

    /** Listens on the port (0 picks a free one), on the given socket loop (the default one when null). */
    fun start(loop: AsyncServer?, port: Int): AsyncServerSocket? = server.listen(loop ?: AsyncServer.getDefault(), port)

    fun stop() = server.stop()

    /** The call forms the font upload start uses for [addRoute] and [start]. */
    fun addAction(method: String, path: String, handler: HttpServerRequestCallback) = addRoute(method, path, handler)

    fun listen(loop: AsyncServer?, port: Int) = start(loop, port)
}
