package app.crawl

import org.jsoup.nodes.Document

/**
 * Finds the charset a page declares in its head; "" where the page declares none in this way.
 */
interface CharsetFinder {
    fun findCharset(doc: Document): String
}

/** `<meta http-equiv="Content-Type" content="text/html; charset=gbk">` */
class HttpEquivCharsetFinder : CharsetFinder {
    override fun findCharset(doc: Document): String = contentCharset(doc, "http-equiv")
}

/** The same tag as some sites write it, with `https-equiv`. */
class HttpsEquivCharsetFinder : CharsetFinder {
    override fun findCharset(doc: Document): String = contentCharset(doc, "https-equiv")
}

/** `<meta charset="gbk">` */
class MetaCharsetFinder : CharsetFinder {
    override fun findCharset(doc: Document): String = doc.select("meta[charset]").attr("charset").trim()
}

private fun contentCharset(doc: Document, attribute: String): String {
    val content = doc.select("meta[$attribute]").attr("content")
    return content.substringAfter("charset=", "").trim().trim('"', '\'', ';', ' ')
}
