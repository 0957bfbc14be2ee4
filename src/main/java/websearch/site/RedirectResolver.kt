package websearch.site

import bp.a0_2
import bp.c0_2
import bp.g0_2
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object RedirectResolver {


    /**
     * The client is built once, on first use, with two 15-second timeouts.
     */
    private val httpClient by lazy {
        a0_2.a_2().run {
            b(15, TimeUnit.SECONDS)
            f(15, TimeUnit.SECONDS)
            i = false
            a0_2(this)
        }
    }

    /**
     * Group 1 captures the http(s) target inside window.location.replace. The lazy match stops at
     * the first quote-paren.
     */
    private val SCRIPT_REDIRECT_PATTERN = Pattern.compile(
        "<script>window\\.location\\.replace\\(\"((http|https)://.+?)\"\\)</script>"
    )

    @JvmStatic
    fun resolveRedirect(rawUrl: String): String? {
        // Non-http(s) input returns null without any request.
        if (!rawUrl.startsWith("http:") && !rawUrl.startsWith("https:")) {
            return null
        }
        try {
            val request = c0_2.a_2().run {
                j(rawUrl)
                b()
                c0_2(this)
            }
            val call = httpClient.a(request)
            val response = call.execute()
            when (response.d) {
                // Only 302 is read from the Location header. Other redirect codes fall through to
                // null.
                HttpURLConnection.HTTP_MOVED_TEMP -> {
                    return g0_2.k(response, "Location", null, 2)
                }

                HttpURLConnection.HTTP_OK -> {
                    // A missing body counts as empty text, so nothing matches.
                    val content = response.g?.p() ?: ""
                    val matcher = SCRIPT_REDIRECT_PATTERN.matcher(content)
                    if (matcher.find()) {
                        return matcher.group(1)
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }
}
