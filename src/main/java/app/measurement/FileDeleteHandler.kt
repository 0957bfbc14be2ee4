package app.measurement

import app.event.FlagEvent
import app.localbook3.LocalBookFiles
import app.localserver.ServerResponse
import com.jeremyliao.liveeventbus.LiveEventBus
import com.koushikdutta.async.http.server.AsyncHttpServerRequest
import com.koushikdutta.async.http.server.AsyncHttpServerResponse
import com.koushikdutta.async.http.server.HttpServerRequestCallback

/**
 * The WiFi transfer's delete: the local book of the "name" query goes (its file only when it was
 * uploaded); the lists hear of it as of an upload.
 */
class FileDeleteHandler : HttpServerRequestCallback {
    override fun onRequest(request: AsyncHttpServerRequest, response: AsyncHttpServerResponse) {
        val deleted = LocalBookFiles.deleteLocalBook(request.query.getString("name").orEmpty())
        response.headers.set("Content-Type", "application/json")
        response.send(ServerResponse<Any>(if (deleted) 200 else 404, if (deleted) "删除成功" else "书籍不存在", null).toJsonString())
        if (deleted) LiveEventBus.get(FlagEvent::class.java).post(FlagEvent())
    }
}
