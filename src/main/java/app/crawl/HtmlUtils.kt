package app.crawl

import org.jsoup.internal.StringUtil
import org.jsoup.nodes.Document

/**
 * Links of book sites.
 */
object HtmlUtils {
    /** The link as an absolute URL against the page's base; "" where it can't be resolved. */
    fun absUrl(href: String, baseUrl: String): String = StringUtil.resolve(baseUrl, href)

    /** The same, in the form the next/previous page locators call. */
    fun getAbsoluteUrl(href: String, baseUrl: String): String = absUrl(href, baseUrl)
}

/**
 * The attribute of the page's first meta tag with that property (og:url, og:image ...); "" where the
 * page has none.
 */
fun Document.findPropertyValue(property: String, attribute: String): String =
    head().select("meta[property=$property]").firstOrNull()?.attr(attribute).orEmpty()
