/*
 * Fetches a chapter's HTML with a User-Agent header and extracts its text using the source's
 * content selector and replacements. When the source defines a next-page rule, it keeps following
 * next pages and appending their text. extractorBookContent drives that loop, and
 * loadNextPageContent fetches one follow-up page found in the previous page's HTML.
 */
package app.book2

import app.crawl.CrawlLogger
import app.crawl.BookSiteHtmlExtractor as HtmlExtractor
import app.reader.TxtChapter
import com.frame.reader.manager.netimpl.BookChapterProviderImpl
import html.HtmlDocument
import novel.source.SourceItem
import parser.CoroutineDelays

class NetBookContentExtractor {

    private val webLoader = HtmlExtractor()
    private val userAgentHolder = CrawlLogger()

    suspend fun extractorBookContent(chapter: TxtChapter, source: SourceItem): String {
        val pageUrl = chapter.resolveUrl(source)
        val pageHtml = webLoader.extractorHtml(pageUrl) {
            addHeader("User-Agent", userAgentHolder.getUserAgent())
        }
        val doc = HtmlDocument(pageHtml)
        val contentSelector = source.regContent.orEmpty()
        val replacements = source.replaceContent.orEmpty()
        val chapterStringBuilder = StringBuilder(CoroutineDelays.selectContent(doc, contentSelector, replacements))

        // Without a next-page rule the chapter is a single page.
        if (source.regNextPage.isNullOrEmpty()) {
            return chapterStringBuilder.toString()
        }

        var nextPageHtml = pageHtml
        var nextPageContent = loadNextPageContent(source, nextPageHtml)
        // Stops at the first page whose content is null or fails isValidContent; e.g. pages
        // yielding "A", "B", then an invalid one give "AB".
        while (nextPageContent.second != null && BookChapterProviderImpl.isValidContent(nextPageContent.second!!)) {
            chapterStringBuilder.append(nextPageContent.second)
            // The fetched HTML becomes the base for finding the following page's link.
            nextPageHtml = nextPageContent.first.orEmpty()
            nextPageContent = loadNextPageContent(source, nextPageHtml)
        }
        return chapterStringBuilder.toString()
    }

    suspend fun loadNextPageContent(source: SourceItem, prevHtml: String): Pair<String?, String?> {
        // A missing regNextPage returns this ("", ""); a failure in fetching or parsing is thrown.
        var result: Pair<String?, String?> = Pair("", "")

        if (source.regNextPage.isNullOrEmpty()) return result

        run {
            // The selected link is appended to siteUrl, so it is treated as relative to the site.
            val nextUrl = source.siteUrl + CoroutineDelays.selectNextPageUrl(HtmlDocument(prevHtml), source.regNextPage.orEmpty())
            val nextHtml = webLoader.extractorHtml(nextUrl) {
                addHeader("User-Agent", userAgentHolder.getUserAgent())
            }
            val nextContent = CoroutineDelays.selectContent(
                HtmlDocument(nextHtml),
                source.regContent.orEmpty(),
                source.replaceContent.orEmpty()
            )
            result = Pair(nextHtml, nextContent)
        }
        return result
    }

}
