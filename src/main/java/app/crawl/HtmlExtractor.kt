/*
 * Downloads a page and decodes its bytes as text. fetchHtml sends a GET with a 15-second timeout
 * and reads the charset from the Content-Type header through parseCharsetName. When that gives
 * nothing, it parses the bytes as UTF-8 and asks detectCharset, which checks the CharsetDetector
 * list in order. A null awaited result, missing bytes or any exception ends in an empty string
 * instead of an exception.
 */
package app.crawl

import rxhttp.cache.get
import await.AwaitImpl
import await.timeoutAwait
import app.http.cache.tryAwait
import com.dorvilin.base.rxhttp.parse.ResponseParser
import lq.Jsoup
import oq.Document
import app.request.GetRequest
import rxhttp.cache.RxHttpManager
import java.nio.charset.Charset
import java.nio.charset.IllegalCharsetNameException
import java.util.Locale
import java.util.regex.Pattern

class HtmlExtractor {
    /**
     * Captures the value after charset= in any letter case, skipping an opening quote and stopping
     * at whitespace, a comma, a semicolon or a quote; for example, text/html; charset="GBK" gives
     * GBK.
     */
    private val CHARSET_PATTERN: Pattern = Pattern.compile("(?i)\\bcharset=\\s*(?:[\"'])?([^\\s,;\"']*)")

    suspend fun fetchHtml(
        url: String,
        configure: ((GetRequest) -> Unit)? = null
    ): String {

        val request = RxHttpManager.get(url)
        configure?.invoke(request)
        val client = RxHttpManager.getClient()
        val result = AwaitImpl(request, ResponseParser(true), client)
            .timeoutAwait(15000L)
            .tryAwait { } ?: return ""
        // runCatching is inline, so the returns inside it exit fetchHtml directly; an exception,
        // such as Charset.forName rejecting a name, falls through to the empty result below.
        runCatching {
            if (result.p) {
                val bytes = result.g?.j() ?: return ""
                val contentType = result.f.b("Content-Type")
                var charsetName = parseCharsetName(contentType)
                // 响应头没有给出编码时，从页面内容中检测
                if (charsetName.isNullOrEmpty()) {
                    // UTF-8 is used only to read the markup; the final text is decoded again with
                    // the chosen charset.
                    val htmlText = String(bytes, Charsets.UTF_8)
                    val doc = Jsoup.parse(htmlText)
                    charsetName = detectCharset(doc)
                }
                val charset = Charset.forName(charsetName)
                return String(bytes, charset)
            }
        }
        return ""
    }

    private fun parseCharsetName(contentType: String?): String? {
        contentType ?: return null
        val m = CHARSET_PATTERN.matcher(contentType)
        if (m.find()) {
            m.group(1)?.let {
                val charsetStart = it.trim { c -> c <= ' ' }
                val charsetName = charsetStart.replace("charset=", "")
                if (charsetName.isEmpty()) {
                    return null
                }
                val charsetEnd = charsetName.trim { c -> c <= ' ' }.replace("[\"']".toRegex(), "")
                // The name is tried as given, then upper-cased; a malformed name raises
                // IllegalCharsetNameException, maps to null, and so sends fetchHtml to page-based
                // detection.
                try {
                    if (Charset.isSupported(charsetEnd)) {
                        return charsetEnd
                    }
                    val upper =
                        charsetEnd.uppercase(Locale.ENGLISH)
                    return if (Charset.isSupported(upper)) upper else null
                } catch (e: IllegalCharsetNameException) {
                    return null
                }
            }
        }
        return null
    }

    // 以第一个检测到的非空编码为准，非 gbk/gb2312 时按 UTF-8 处理
    private fun detectCharset(doc: Document): String {
        var charset = Charsets.UTF_8
        runCatching {
            for (cd in htmlCharsetParsers) {
                val detected = cd.detect(doc).lowercase(Locale.ROOT)
                // An empty result moves on to the next detector; if every detector is empty or one
                // throws, the UTF-8 default stands.
                if (detected.isEmpty()) continue
                if (detected.contains("gbk")) {
                    charset = Charset.forName("gbk")
                    break
                }
                if (detected.contains("gb2312")) {
                    charset = Charset.forName("gb2312")
                    break
                }
                break
            }
        }
        return charset.name()
    }

    private val htmlCharsetParsers: List<CharsetDetector> = listOf(
        FragmentBookStoreGroupDetail(),
        ReaderState(),
        ReaderFragmentBase()
    )
}
