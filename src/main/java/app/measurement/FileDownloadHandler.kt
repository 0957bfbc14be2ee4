/*
 * Looks up the named book and streams its file. Otherwise it answers 404 with a JSON body in the
 * ServerResponse form.
 */
package app.measurement

import app.localbook3.LocalBookFiles
import app.localserver.ServerResponse
import com.koushikdutta.async.http.server.AsyncHttpServerRequest
import com.koushikdutta.async.http.server.AsyncHttpServerResponse
import com.koushikdutta.async.http.server.HttpServerRequestCallback
import java.io.File

/** The WiFi transfer's download: the file of the local book the "name" query names, or a 404. */
class FileDownloadHandler : HttpServerRequestCallback {
    override fun onRequest(request: AsyncHttpServerRequest, response: AsyncHttpServerResponse) {
        val file = LocalBookFiles.findLocalBook(request.query.getString("name").orEmpty())?.let { File(it.path) }
        // A book whose record exists but whose file is gone from disk also gets the 404.
        if (file != null && file.exists()) {
            response.sendFile(file)
        } else {
            response.code(404)
            response.headers.set("Content-Type", "application/json")
            response.send(ServerResponse<Any>(404, "书籍不存在", null).toJsonString())
        }
    }
}
