/*
 * Finds where a result link really leads by sending one GET without following redirects. It reads
 * either a 302 Location header or a script-based location.replace in a 200 body. Calls block on
 * the network, so callers run them on an IO dispatcher.
 */
package websearch

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.OkHttpClient
import okhttp3.Request

object RedirectResolver {
    /**
     * Built once on first use; with redirects turned off, a 302 reaches the code below instead of
     * being followed.
     */
    private val client by lazy {
        OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            followRedirects(false)
        }.build()
    }

    /**
     * window.location.replace("http(s)://...")
     */
    private val scriptRedirectPattern = Pattern.compile("<script>window\\.location\\.replace\\(\"((http|https)://.+?)\"\\)</script>")

    /**
     * 查找重定向的链接
     * 如果存在重定向属性，则返回重定向链接, 否则返回null
     */
    fun resolveRedirect(rawUrl: String): String? {
        // Links that are not HTTP or HTTPS are rejected before any request is made.
        if (rawUrl.startsWith("http:").not() && rawUrl.startsWith("https:").not()) {
            return null
        }
        try {

            val requestBuilder = Request.Builder().apply {
                url(rawUrl)
                get()
            }
            val request = requestBuilder.build()

            // use closes the response. Only 200 and 302 are handled; any other status, a 200 body
            // without the script, or a thrown error ends in null.
            client.newCall(request).execute().use { respond ->
            when (respond.code) {
                200 -> {
                    val content= respond.body?.string() ?: ""
                    val matcher = scriptRedirectPattern.matcher(content)
                    if (matcher.find()) {
                        val finalUrl = matcher.group(1)
                        return finalUrl
                    }
                }
                302 -> {
                    return respond.header("Location")
                }
            }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }
}
