/*
 * Routes to the web page with a fixed title and with content from the AUTHOR_PROTOCOL config. The
 * application is passed as a weakly held context.
 */
package app.writer

import com.mileno.book.http.API
import app.router3.AppHolder
import router.Router
import java.lang.ref.WeakReference

suspend fun openAuthorProtocol() {
    val request = Router.Request()
    request.contextRef = WeakReference(AppHolder.application)
    request.setPath("/app/web")
    request.withString("title", "作家协议")
    request.withString("content", API.fetchConfig(false, name = "AUTHOR_PROTOCOL"))
    request.navigate()
}
