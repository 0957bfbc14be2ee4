/*
 * Handles a book upload over the local HTTP server. It reads name and size from the query string
 * and checks the body and the file name. It then either answers at once with a JSON error or hands
 * the incoming stream to two callbacks that share one FileOutputStream holder. Only the end
 * callback receives the response, so on success this method sends nothing itself. Any exception
 * during the checks ends in a 500 reply carrying the exception message.
 */
package app.localserver

import android.util.Log
import app.localbook3.LocalBookFiles
import app.task.MultiPartReceiver as BookUploadTask
import app.task.UploadCompleteHandler as BookUploadWriter
import com.koushikdutta.async.http.body.AsyncHttpRequestBody
import com.koushikdutta.async.http.body.MultipartFormDataBody
import com.koushikdutta.async.http.server.AsyncHttpServerRequest
import com.koushikdutta.async.http.server.AsyncHttpServerResponse
import com.koushikdutta.async.http.server.HttpServerRequestCallback
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * 书籍上传
 *
 */
internal class BookUploadHandler() : HttpServerRequestCallback {

    override fun onRequest(request: AsyncHttpServerRequest, response: AsyncHttpServerResponse) {
        try {
            val body = request.getBody<AsyncHttpRequestBody<*>>()
            // Non-multipart bodies are answered with a 400 reply.
            if (body !is MultipartFormDataBody) {
                val httpResponse = ServerResponse<Any>(400, "不支持的格式", null)
                response.headers.set("Content-Type", "application/json")
                response.send(httpResponse.toJsonString())
                return
            }
            val multipartFormDataBody = body
            //文件名
            val filename = request.query.getString("name")
            //文件大小
            val sizeStr = request.query.getString("size")
            // A missing or non-numeric size throws here, and the catch below turns that into a 500
            // reply.
            val size = sizeStr.toLong()
            Log.d("LocalServer", "receive upload request, name: $filename, size: $size")
            //判断文件格式
            val uploadPath = LocalBookFiles.getUploadDir()
            val file = File(uploadPath, filename)
            val extension = file.extension
            // 0 表示没有匹配的格式
            var codeFormat = 0
            // Only a supported extension, in any case, sets codeFormat, to its code (its place in
            // the list, counted from 1); any other extension leaves 0.
            for ((index, type) in arrayOf("txt").withIndex()) {
                // Matching ignores case, so Novel.TXT gets code 1, while a.epub keeps 0 and is
                // refused with 400.
                if (extension.equals(type, true)) {
                    codeFormat = index + 1
                    break
                }
            }
            if (codeFormat == 0 || !isPlainFileName(filename)) {
                val httpResponse = ServerResponse<Any>(400, "不支持的格式", null)
                response.headers.set("Content-Type", "application/json")
                response.send(httpResponse.toJsonString())
            } else if (LocalBookFiles.hasLocalBook(filename)) {
                Log.d("LocalServer", "receive exist book, name: $filename")
                val httpResponse = ServerResponse<Any>(500, "书籍已存在", null)
                response.headers.set("Content-Type", "application/json")
                response.send(httpResponse.toJsonString())
            } else {
                // The holder starts empty and is shared by the part callback and the end callback.
                // The cancel flag goes only to the part callback.
                val fileHolder = Ref.ObjectRef<FileOutputStream?>()
                val cancel = AtomicBoolean(false)
                multipartFormDataBody.setMultipartCallback(
                    BookUploadTask(cancel, filename, fileHolder, file, multipartFormDataBody, size))
                request.setEndCallback(BookUploadWriter(file, fileHolder, size, response))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            response.code(500)
            response.send(e.message)
        }
    }

    /**
     * Accepts only a bare name. ../x.txt fails because File reduces it to x.txt, and empty, . and
     * .. are refused outright.
     */
    private fun isPlainFileName(name: String?): Boolean =
        !name.isNullOrEmpty() && name != "." && name != ".." && File(name).name == name
}
