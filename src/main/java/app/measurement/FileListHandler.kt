package app.measurement

import app.localbook3.LocalBookFiles
import app.localserver.ServerResponse
import com.koushikdutta.async.http.server.AsyncHttpServerRequest
import com.koushikdutta.async.http.server.AsyncHttpServerResponse
import com.koushikdutta.async.http.server.HttpServerRequestCallback

/** The WiFi transfer's book list: the local books, as JSON, for the transfer page. */
class FileListHandler : HttpServerRequestCallback {
    override fun onRequest(request: AsyncHttpServerRequest, response: AsyncHttpServerResponse) {
        response.headers.set("Content-Type", "application/json")
        response.send(ServerResponse(200, null, LocalBookFiles.getLocalBooks()).toJsonString())
    }
}
