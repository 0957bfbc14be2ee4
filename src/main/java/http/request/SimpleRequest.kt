/*
 * Builds GET and HEAD requests, putting params into the url's query string; any other method
 * throws IllegalArgumentException.
 */
package http.request

import hook.RequestHook
import up.c0_2
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

open class SimpleRequest: BaseRequest<SimpleRequest> {

    constructor(url: String, method: Int): super(url, method)

    override fun build(): c0_2 {
        if (hooksEnabled) {
            RequestHook.onRequest?.invoke(this)
        }
        val paramsMap = LinkedHashMap<String, String>()
        params.forEach {
            paramsMap[it.name] = it.value.toString()
        }
        // Later duplicate names overwrite earlier ones in the map given to onParams, which runs
        // regardless of hooksEnabled.
        RequestHook.onParams?.invoke(this, paramsMap)
        bodyBuilder.e(headers.e())
        val url = if (this.url.isNotEmpty() && this.url.lowercase().startsWith("http")) this.url else "https://" + this.url
        val sb = StringBuffer()
        sb.append(url)
        if (!params.isEmpty()) {
            // A url without '?' gets one; a url already holding a query gets '&' unless it ends
            // with one, e.g. 'a?x=1' plus k=2 gives 'a?x=1&k=2'.
            if (sb.indexOf("?", 0) < 0) { //检测处理？和&
                sb.append("?")
            } else if (!sb.endsWith("&")) {
                sb.append("&")
            }
            var j = 0
            for (i in params.indices) {
                sb.append(params[i].name).append("=")
                val str: String
                // Only values are UTF-8 encoded when encoded is set; names are appended raw, and
                // an encoding failure leaves the value empty.
                if (params[i].encoded) {
                    str = try {
                        URLEncoder.encode(params[i].value.toString(), "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        ""
                    }
                } else {
                    str = params[i].value.toString()
                }
                sb.append(str)
                // j counts appended params so '&' goes between pairs but not after the last.
                j++
                if (j != params.size) {
                    sb.append("&")
                }
            }
        }
        bodyBuilder.i(sb.toString())

        when(androidx.exifinterface.media.a_2.b(method)) {
            "GET" -> bodyBuilder.b()
            "HEAD" -> bodyBuilder.c()
            else -> throw IllegalArgumentException("This method(${androidx.exifinterface.media.a_2.c(method)}) not support!!!")
        }
        return c0_2(bodyBuilder)
    }
}
