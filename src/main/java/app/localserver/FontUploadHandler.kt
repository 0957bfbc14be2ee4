/*
 * Handles a font upload. Non-multipart bodies, unsafe names and any extension other than ttf, in
 * any case, get a 400 JSON reply. An accepted file is streamed into the app's xb_upload_font
 * directory by two callbacks that share one FileOutputStream holder. Only the end callback gets
 * the response, and any exception becomes a 500 reply with its message.
 */
package app.localserver

import android.util.Log
import app.task.FirstPartReceiver as FontUploadTask
import app.task.FileUploadCompleteCallback as FontUploadWriter
import com.koushikdutta.async.http.body.AsyncHttpRequestBody
import com.koushikdutta.async.http.body.MultipartFormDataBody
import com.koushikdutta.async.http.server.AsyncHttpServerRequest
import com.koushikdutta.async.http.server.AsyncHttpServerResponse
import com.koushikdutta.async.http.server.HttpServerRequestCallback
import core.AppContext
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * 字体上传
 *
 */
internal class FontUploadHandler : HttpServerRequestCallback {
    override fun onRequest(request: AsyncHttpServerRequest, response: AsyncHttpServerResponse) {
        try {
            val body = request.getBody<AsyncHttpRequestBody<*>>()
            // Non-multipart bodies are answered with a 400 reply.
            if (body is MultipartFormDataBody) {
                val multipartFormDataBody = body
                //文件名
                val name = request.query.getString("name")
                //文件大小
                val sizeStr = request.query.getString("size")
                // A missing or non-numeric size throws here and ends in the 500 reply from the
                // catch.
                val size = sizeStr.toLong()
                Log.d("LocalServer", "receive upload request, name: $name, size: $size")
                // getExternalFilesDir returns null when external storage is unavailable, hence the
                // fallback.
                val fontUploadPath = AppContext.get().getExternalFilesDir("xb_upload_font")?.path ?: ""
                val file = File(fontUploadPath, name)
                // The name check comes first, so ../a.ttf is refused even though its extension
                // passes.
                if (!isPlainFileName(name) || !"ttf".equals(file.extension, true)) {
                    val httpResponse = ServerResponse<Any>(400, "不支持的格式", null)
                    response.headers.set("Content-Type", "application/json")
                    response.send(httpResponse.toJsonString())
                } else {
                    val fileHolder = Ref.ObjectRef<FileOutputStream?>()
                    val cancel = AtomicBoolean(false)
                    multipartFormDataBody.setMultipartCallback(
                        FontUploadTask(cancel, name, fileHolder, file, multipartFormDataBody, size))
                    request.setEndCallback(FontUploadWriter(file, fileHolder, size, response))
                }
            } else {
                val httpResponse = ServerResponse<Any>(400, "不支持的格式", null)
                response.headers.set("Content-Type", "application/json")
                response.send(httpResponse.toJsonString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            response.code(500)
            response.send(e.message)
        }
    }

    /**
     * True only for a bare file name: File(name).name strips any directory part, so a name with a
     * separator no longer equals itself.
     */
    private fun isPlainFileName(name: String?): Boolean =
        !name.isNullOrEmpty() && name != "." && name != ".." && File(name).name == name
}
