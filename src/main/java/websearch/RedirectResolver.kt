package websearch

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import up.a0_2
import up.c0_2

object RedirectResolver {
    /**
     * Built on first use and shared by every lookup.
     */
    private val client by lazy {
        a0_2.a_2().apply {
            b(15, TimeUnit.SECONDS)
            f(15, TimeUnit.SECONDS)
            i = false
        }.let { a0_2(it) }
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
        // Links that are not absolute http or https URLs get no request and return null.
        if (rawUrl.startsWith("http:").not() && rawUrl.startsWith("https:").not()) {
            return null
        }
        try {

            val requestBuilder = c0_2.a_2().apply {
                i(rawUrl)
                b()
            }
            val request = c0_2(requestBuilder)

            val respond = client.a(request).execute()
            // Only 200 and 302 are handled; any other status returns null.
            when (respond.d) {
                200 -> {
                    val content= respond.g?.p() ?: ""
                    val matcher = scriptRedirectPattern.matcher(content)
                    // A 200 page counts as a redirect only if it contains the script replace call;
                    // the first match's URL is returned.
                    if (matcher.find()) {
                        val finalUrl = matcher.group(1)
                        return finalUrl
                    }
                }
                302 -> {
                    return respond.k("Location")
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }
}
