/*
 * Downloads a page and decodes its bytes with the right charset. extractorHtml awaits the GET
 * response and takes the charset from the Content-Type header through parseCharsetFromContentType.
 * Only if that yields nothing does it parse a UTF-8 decoding with Jsoup, so detectCharset can ask
 * the meta-tag finders. Failures give an empty string, not an exception.
 */
package app.crawl

import app.request.GetRequest
import await.AwaitImpl
import app.http.cache.timeoutAwait
import app.http.cache.tryAwait
import com.dorvilin.base.rxhttp.parse.ResponseParser
import okhttp3.Response
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import java.nio.charset.Charset
import java.nio.charset.IllegalCharsetNameException
import java.util.Locale
import java.util.regex.Pattern

class BookSiteHtmlExtractor {
    /**
     * Captures the name after a case-insensitive "charset=", stopping at whitespace, comma,
     * semicolon or quote: "text/html; charset=GBK" gives "GBK".
     */
    private val charsetPattern = Pattern.compile("(?i)\\bcharset=\\s*(?:[\"'])?([^\\s,;\"']*)")
    /**
     * Asked in this order, and the first non-empty answer is used.
     */
    private val charsetStrategies: List<CharsetFinder> = listOf(
        HttpEquivCharsetFinder(),
        HttpsEquivCharsetFinder(),
        MetaCharsetFinder(),
    )

    suspend fun extractorHtml(
        url: String,
        block: (GetRequest.() -> Unit)? = null
    ): String {
        val req = RxHttpManager.get(url).apply { block?.invoke(this) }

        // A null result returns an empty string before any decoding is tried.
        val awaitResult: Response? =
            AwaitImpl(req, ResponseParser(true), RxHttpManager.getClient())
                .timeoutAwait(15000)
                .tryAwait {
                } as Response?
        if (awaitResult == null) return ""

        return runCatching {
            var html: String
            if (awaitResult.isSuccessful) {
                val bytes = awaitResult.body!!.bytes()

                var charset = parseCharsetFromContentType(
                    awaitResult.headers["Content-Type"]
                ) ?: ""
                if (charset.isEmpty()) {
                    // This decoding only feeds the meta-tag search; the returned text is decoded
                    // again from the same bytes below.
                    val doc = Jsoup.parse(String(bytes, Charset.forName("UTF-8")))

                    charset = detectCharset(doc)
                }

                html = String(bytes, Charset.forName(charset))
            } else {
                // A non-success response is closed unread and gives an empty string.
                awaitResult.body?.close()
                html = ""
            }
            html
        }.getOrElse { "" }
    }

    private fun parseCharsetFromContentType(contentType: String?): String? {
        if (contentType == null) return null
        val matcher = charsetPattern.matcher(contentType)

        if (matcher.find()) {
            val charset = matcher.group(1)?.trim { it <= ' ' }
            if (charset != null) {
                // Drop a repeated "charset=" and any quotes around the name.
                val withoutPrefix = charset.replace("charset=", "")
                // A header ending in "charset=" with no name leaves this empty and yields null.
                if (withoutPrefix.isEmpty()) return null
                val sanitizedCharset =
                    withoutPrefix.trim { it <= ' ' }.replace(Regex("[\"']"), "")
                try {
                    if (Charset.isSupported(sanitizedCharset)) return sanitizedCharset
                    // An unsupported name is retried in upper case; failing both, or an illegal
                    // name, gives null.
                    return if (Charset.isSupported(sanitizedCharset.uppercase(Locale.ENGLISH))) {
                        sanitizedCharset.uppercase(Locale.ENGLISH)
                    } else null
                } catch (ignored: IllegalCharsetNameException) {
                }
            }
        }
        return null
    }

    private fun detectCharset(doc: Document): String {
        var webCharset: Charset = Charsets.UTF_8
        runCatching {
            for (strategy in charsetStrategies) {
                // Lowercasing makes "GBK" and "gbk" match alike; an empty answer passes to the
                // next finder.
                val strCharset = strategy.findCharset(doc).lowercase(Locale.ROOT)
                if (strCharset.isEmpty()) continue
                // Only GBK and GB2312 are recognized; any other non-empty name, such as
                // "iso-8859-1", becomes UTF-8, as do a thrown exception and no answer at all.
                val chatName = if (strCharset.contains("gbk")) {
                    Charset.forName("gbk")
                } else if (strCharset.contains("gb2312")) {
                    Charset.forName("gb2312")
                } else {
                    Charsets.UTF_8
                }

                webCharset = chatName
                break
            }
        }

        return webCharset.name()
    }

}
