/*
 * Builds POST, PUT, PATCH or DELETE okhttp3 Requests whose body is chosen in getRequestBody. The
 * body is JSON when forceJson is set or jsonBody is non-empty, multipart when files were added,
 * and otherwise a URL-encoded form. build() runs the same callback and hook steps as GetRequest
 * but keeps params out of the URL. Files enter through addFile, which drops paths that are not
 * existing regular files.
 */
package app.request

import rxhttp.cache.RxHttpManager
import app.reward.LegacyMethodNames
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.Gson
import java.io.File
import java.net.URLConnection
import java.util.LinkedHashMap

/** POST 请求实现，支持 JSON/表单/文件上传 */
class PostRequest(url: String, method: Int) : AbstractRequest<PostRequest>(url, method), FileRequestable<PostRequest> {
    private val fileParts = lazy { mutableListOf<FilePart>() }
    /**
     * A non-empty value is sent as-is as the JSON body, ahead of the params map.
     */
    private var jsonBody: String = ""
    /** 强制使用 JSON 格式 body */
    var forceJson: Boolean = false

    companion object {
        /**
         * One Gson instance serves all requests and serializes only the flat string map of params.
         */
        private val gson: Gson = Gson()
    }

    override fun build(): Request {
        if (globalCallbacksEnabled) {
            RxHttpManager.onRequestBuilder?.invoke(this)
        }
        val paramsMap = LinkedHashMap<String, String>()
        getParams().forEach { paramsMap[it.name] = it.value.toString() }
        RxHttpManager.requestHook?.invoke(this, paramsMap)
        val builder = getBodyBuilder()
        builder.headers(getHeadersBuilder().build())
        val finalUrl = if (url.isNotEmpty() && url.lowercase().startsWith("http")) url
                        else "https://$url"
        // Params are not added to the URL here; they travel in the body built by getRequestBody.
        builder.url(finalUrl)
        when {
            LegacyMethodNames.toMethodNameOrThrow(method) == "POST" -> builder.method("POST", getRequestBody())
            LegacyMethodNames.toMethodNameOrThrow(method) == "PUT" -> builder.method("PUT", getRequestBody())
            LegacyMethodNames.toMethodNameOrThrow(method) == "PATCH" -> builder.method("PATCH", getRequestBody())
            // DELETE also carries the body.
            LegacyMethodNames.toMethodNameOrThrow(method) == "DELETE" -> builder.delete(getRequestBody())
            else -> throw IllegalArgumentException("This method(" + LegacyMethodNames.toMethodNameOrNull(method) + ") not support!!!")
        }
        return builder.build()
    }

    override fun addFile(key: String, file: File, body: RequestBody?): PostRequest {
        // The file is re-created from its absolute path. A missing file or a directory is not
        // added, and the request is still returned.
        val filePart = FilePart(key, File(file.absolutePath), body)
        if (filePart.file.isFile && filePart.file.exists()) getFileParts().add(filePart)
        return this
    }

    private fun getFileParts(): MutableList<FilePart> = fileParts.value

    private fun getRequestBody(): RequestBody {
        val body: RequestBody
        if (forceJson || jsonBody.isNotEmpty()) {
            val json = if (jsonBody.isNotEmpty()) {
                jsonBody
            } else {
                val paramsMap = LinkedHashMap<String, String>()
                getParams().forEach { paramsMap[it.name] = it.value.toString() }
                // Example: params a=1 and b=null give {"a":"1","b":"null"}, since every value is
                // turned into a string first. A repeated name keeps its last value.
                gson.toJson(paramsMap)
            }
            val parse = try {
                "application/json; charset=UTF-8".toMediaType()
            } catch (e: IllegalArgumentException) {
                // If the media type fails to parse, the body goes out with no content type.
                null
            }
            body = json.toRequestBody(parse)
        } else if (getFileParts().isNotEmpty()) {
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            for (t in getParams()) {
                builder.addFormDataPart(t.name, t.value.toString())
            }
            for (t in getFileParts()) {
                // This is checked again at build time, so a file removed after addFile is skipped.
                if (t.file.isFile && t.file.exists()) {
                    var name = t.body
                    if (name == null) {
                        val file = t.file
                        // A body given to addFile is used as-is. Otherwise the type is guessed
                        // from the file name, falling back to application/octet-stream.
                        var contentType = URLConnection.guessContentTypeFromName(file.name)
                        if (null == contentType || contentType.isEmpty()) {
                            contentType = "application/octet-stream"
                        }
                        val mediaType = try {
                            contentType.toMediaType()
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        name = file.asRequestBody(mediaType)
                    }
                    // Each file part is sent under the key given to addFile, with the file's own
                    // name as its filename.
                    builder.addFormDataPart(t.name, t.file.name, name)
                }
            }
            body = builder.build()
        } else {
            val formBuilder = FormBody.Builder()
            for (t in getParams()) {
                // Encoded values go in as already percent-encoded; FormBody encodes the others.
                if (t.encoded) {
                    formBuilder.addEncoded(t.name, t.value.toString())
                } else {
                    formBuilder.add(t.name, t.value.toString())
                }
            }
            body = formBuilder.build()
        }
        return body
    }
}
