/*
 * Builds body-carrying requests for POST, PUT, PATCH and DELETE. Params, files and JSON settings
 * are collected on the instance, then build runs the hooks, copies headers and url into
 * bodyBuilder and asks buildBody for a body. buildBody chooses JSON when jsonMode is on or a JSON
 * string was given, multipart when files were added, and url-encoded form fields otherwise.
 */
package http.request

import com.google.gson.Gson
import hook.RequestHook
import up.c0_2
import up.d0_2
import up.e0_2
import up.s_2
import up.w_2
import up.y_2
import up.z_2
import java.io.File
import java.net.URLConnection
import java.nio.charset.Charset

@Suppress("unused")
class PostRequest: BaseRequest<PostRequest>, FileUploadable<PostRequest>, JsonBodySetter<PostRequest> {

    var jsonMode = false
    //文件集合
    private val fileParts by lazy(FilePartsFactory)
    var jsonString = ""

    constructor(url: String, method: Int): super(url, method)

    override fun addFile(key: String, file: File, body: e0_2?): PostRequest {
        val path = file.absolutePath
        val file = FilePart(key, File(path), body)
        // Only existing regular files are kept; a missing path or a directory is dropped without
        // error.
        if (file.file.isFile && file.file.exists()) fileParts.add(file)
        return this
    }

    override fun build(): c0_2 {
        if (hooksEnabled) {
            RequestHook.onRequest?.invoke(this)
        }
        // For duplicate names the later value replaces the earlier one in this map handed to
        // onParams, and onParams runs even when hooksEnabled is false.
        val paramsMap = LinkedHashMap<String, String>()
        params.forEach {
            paramsMap[it.name] = it.value.toString()
        }
        RequestHook.onParams?.invoke(this, paramsMap)
        bodyBuilder.e(headers.e())
        // Params are not appended to the url here; they travel in the body.
        bodyBuilder.i(if (url.isNotEmpty() && url.lowercase().startsWith("http")) url else "https://" + url)

        when(androidx.exifinterface.media.a_2.b(method)) {
            "POST" -> bodyBuilder.f("POST", buildBody())
            "PUT" -> bodyBuilder.f("PUT", buildBody())
            "PATCH" -> bodyBuilder.f("PATCH", buildBody())
            "DELETE" -> bodyBuilder.delete(buildBody())
            else -> throw IllegalArgumentException("This method(${androidx.exifinterface.media.a_2.c(method)}) not support!!!")
        }
        return c0_2(bodyBuilder)
    }

    private fun buildBody(): e0_2 {
        val requestBody = if (jsonMode || jsonString.isNotEmpty()) {
            // An explicit string wins; otherwise params become a JSON object of string values,
            // e.g. a=1 and b=true give {"a":"1","b":"true"}, with later duplicates winning.
            val jsonString = if (jsonString.isNotEmpty()) jsonString
            else
                gson.toJson(params.associate { it.name to it.value.toString() })

            val mediaType = try {
                wp.c_2.a("application/json; charset=UTF-8")
            } catch (e: IllegalArgumentException) {
                null
            }
            // 按媒体类型选择编码，返回编码与最终的媒体类型
            val charsetAndType = f9.d2_2.c(mediaType)
            val charset = charsetAndType.a as Charset
            val contentType = charsetAndType.b as y_2?
            val bytes = jsonString.toByteArray(charset)
            wp.g_2.a(bytes.size, 0, bytes.size)
            wp.d_2(contentType, bytes.size, bytes, 0)
        } else {
            // Files are checked again here, since one may be removed between addFile and build.
            if (fileParts.isNotEmpty()) {
                val builder = z_2.a_2()
                builder.e(z_2.h)
                // Text params go in before the file parts, in insertion order.
                getParamsForEach(builder)
                fileParts.forEach {
                    val file = it.file
                    if (file.isFile && file.exists()) {
                        val filePName = it.key
                        val fileName = file.name
                        // An explicit body is used as is; otherwise the type is guessed from the
                        // file name's extension, and an unknown or empty guess becomes
                        // application/octet-stream.
                        val body: e0_2 = it.body ?: run {
                            val type = URLConnection.guessContentTypeFromName(file.name)
                            val contentType = type?.takeIf { !it.isEmpty() } ?: "application/octet-stream"
                            val mediaType = try {
                                wp.c_2.a(contentType)
                            } catch (e: IllegalArgumentException) {
                                null
                            }
                            d0_2(mediaType, file)
                        }
                        /*
                         * 参数分别为， 请求key ，文件名称 ， RequestBody
                         */
                        builder.b(filePName, fileName, body)
                    }
                }
                builder.d()
            } else {
                // Names and values go into two parallel lists in params order, so index i of each
                // describes the same field.
                val postBodyList = ArrayList<String>()
                val postParamsList = ArrayList<String>()
                params.forEach {
                    if (it.encoded) {
                        postBodyList.add(w_2.b_2.a(w_2.k, it.name, 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", true, false, true, false, null, 83))
                        postParamsList.add(w_2.b_2.a(w_2.k, it.value.toString(), 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", true, false, true, false, null, 83))
                    } else {
                        postBodyList.add(w_2.b_2.a(w_2.k, it.name, 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, null, 91))
                        postParamsList.add(w_2.b_2.a(w_2.k, it.value.toString(), 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, null, 91))
                    }
                }
                s_2(postBodyList, postParamsList)
            }
        }
        return requestBody
    }

    private fun getParamsForEach(builder: z_2.a_2) {
        params.forEach {
            builder.a(it.name, it.value.toString())
        }
    }

    override fun setJsonBody(jsonMode: Boolean, json: String?): PostRequest {
        this.jsonMode = jsonMode
        // A null json is stored as empty, so with jsonMode true buildBody falls back to
        // serializing params.
        this.jsonString = json ?: ""
        return this
    }

    /**
     * One Gson instance shared by every PostRequest.
     */
    companion object {
        //通用的gson
        val gson = Gson()
    }
}
