/*
 * Resolves one redirect hop: a 302 yields its Location header, and a 200 page yields the URL
 * inside a script that calls window.location.replace.
 */
package websearch.site

import app.net.SiteHosts
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object RedirectResolver {


    private val httpClient by lazy {
        OkHttpClient.Builder().run {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            // Automatic redirects are turned off, so a 302 reaches resolveRedirect with its
            // Location header intact.
            followRedirects(false)
            addInterceptor(SiteHosts)
            build()
        }
    }

    private val SCRIPT_REDIRECT_PATTERN = Pattern.compile(
        "<script>window\\.location\\.replace\\(\"((http|https)://.+?)\"\\)</script>"
    )

    @JvmStatic
    fun resolveRedirect(rawUrl: String): String? {
        if (!rawUrl.startsWith("http:") && !rawUrl.startsWith("https:")) {
            return null
        }
        try {
            val request = Request.Builder().run {
                url(rawUrl)
                get()
                build()
            }
            val call = httpClient.newCall(request)
            // execute blocks the calling thread for as long as the 15-second timeouts allow;
            // Qihu360Site calls it inside Dispatchers.IO.
            call.execute().use { response ->
            when (response.code) {
                HttpURLConnection.HTTP_MOVED_TEMP -> {
                    return response.header("Location")
                }

                HttpURLConnection.HTTP_OK -> {
                    val content = response.body?.string() ?: ""
                    val matcher = SCRIPT_REDIRECT_PATTERN.matcher(content)
                    if (matcher.find()) {
                        return matcher.group(1)
                    }
                }
            }
            }
        } catch (e: Throwable) {
            // Any exception, including a timeout, ends in null. Other status codes, such as 301,
            // and a 200 page without the script also return null.
            e.printStackTrace()
        }
        return null
    }
}
