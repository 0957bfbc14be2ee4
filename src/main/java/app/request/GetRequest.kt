/*
 * Turns the accumulated state into a GET or HEAD okhttp3 Request. It runs the global builder
 * callback if enabled, passes the params to the request hook, copies the headers, then appends
 * every query param to the URL. Any other method code throws IllegalArgumentException.
 */
package app.request

import rxhttp.cache.RxHttpManager
import app.reward.LegacyMethodNames
import okhttp3.Request
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.LinkedHashMap

/** GET 请求实现，支持查询参数拼接 */
open class GetRequest(url: String, method: Int) : AbstractRequest<GetRequest>(url, method) {
    override fun build(): Request {
        if (globalCallbacksEnabled) {
            // This runs before params and headers are read, so anything the callback adds reaches
            // this request.
            RxHttpManager.onRequestBuilder?.invoke(this)
        }
        val paramsMap = LinkedHashMap<String, String>()
        getParams().forEach { paramsMap[it.name] = it.value.toString() }
        // The hook gets a map keyed by name, where a later duplicate overwrites an earlier one.
        // The map is not read again, so changes to it do not reach the URL.
        RxHttpManager.requestHook?.invoke(this, paramsMap)
        val builder = getBodyBuilder()
        builder.headers(getHeadersBuilder().build())
        val finalUrl = if (url.isNotEmpty() && url.lowercase().startsWith("http")) url
                        else "https://$url"
        val stringBuffer = StringBuffer().append(finalUrl)
        if (getParams().isNotEmpty()) {
            if (stringBuffer.indexOf("?", 0) < 0) {
                stringBuffer.append("?")
            } else if (!stringBuffer.endsWith("&")) {
                stringBuffer.append("&")
            }
            var count = 0
            for (t in getParams()) {
                stringBuffer.append(t.name).append("=")
                // encoded=false runs the value through URLEncoder; an encoding failure leaves the
                // value empty.
                val strParam = if (!t.encoded) {
                    var encoded = ""
                    try {
                        encoded = URLEncoder.encode(t.value.toString(), "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                    encoded
                } else {
                    t.value.toString()
                }
                stringBuffer.append(strParam)
                count++
                if (count != getParams().size) {
                    stringBuffer.append("&")
                }
            }
        }
        val url = stringBuffer.toString()
        builder.url(url)
        when {
            LegacyMethodNames.toMethodNameOrThrow(method) == "GET" -> builder.get()
            LegacyMethodNames.toMethodNameOrThrow(method) == "HEAD" -> builder.head()
            else -> throw IllegalArgumentException("This method(" + LegacyMethodNames.toMethodNameOrNull(method) + ") not support!!!")
        }
        return builder.build()
    }
}
