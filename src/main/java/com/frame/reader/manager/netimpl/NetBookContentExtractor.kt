package com.frame.reader.manager.netimpl

import app.reader.TxtChapter
import app.book2.BookSource
import app.crawl.BookSiteHtmlExtractor
import app.crawl.CrawlStatus
import app.measurement.DataUtils
import com.google.gson.internal.m_2

class NetBookContentExtractor {
    val htmlFetcher = BookSiteHtmlExtractor()
    val userAgentProvider = CrawlStatus()

    /**
     * Loads the chapter's first page, keeps the text between contentStart and contentEnd, then
     * appends later pages while nextPageRule is set.
     */
    suspend fun extractorBookContent(chapter: TxtChapter, bookSource: BookSource): String {
        val absoluteLink = chapter.getAbsoluteLink(bookSource)
        val firstPageHtml = htmlFetcher.extractorHtml(absoluteLink) {
            addHeader("User-Agent", userAgentProvider.summary)
        }

        val page = m_2(firstPageHtml)
        // Missing markers become empty strings rather than null.
        val contentStart = bookSource.contentStart ?: ""
        val contentEnd = bookSource.contentEnd ?: ""
        val content = StringBuilder(DataUtils.extractMatch(page, contentStart, contentEnd))

        // Without a next-page rule only the first page's content is returned.
        if (bookSource.nextPageRule.isNullOrEmpty()) return content.toString()

        var nextPageData = loadNextPageContent(bookSource, firstPageHtml)

        // Keep appending following pages as long as they yield valid content.
        while (nextPageData.second?.let { BookChapterProviderImpl.isValidContent(it) } == true) {
            content.append(nextPageData.second)
            // The next page is located from the HTML just fetched; a null HTML is passed on as an
            // empty string.
            nextPageData = loadNextPageContent(bookSource, nextPageData.first ?: "")
        }

        return content.toString()
    }

    // Returns the next page's HTML and its extracted content; both stay empty when there is no next-page rule, and a loading failure is thrown.
    suspend fun loadNextPageContent(bookSource: BookSource, currentPageHtml: String): Pair<String?, String?> {
        // This empty pair is returned when there is no rule.
        var result = Pair<String?, String?>("", "")
        if (bookSource.nextPageRule.isNullOrEmpty()) return result

        return run {
            val page = m_2(currentPageHtml)
            // The extracted next-page link is appended to baseUrl as is.
            val nextPageUrl = bookSource.baseUrl + DataUtils.extractNextPage(page, bookSource.nextPageRule)
            val html = htmlFetcher.extractorHtml(nextPageUrl) {
                addHeader("User-Agent", userAgentProvider.summary)
            }
            val nextPage = m_2(html)
            val contentStart = bookSource.contentStart ?: ""
            val contentEnd = bookSource.contentEnd ?: ""
            result = Pair(html, DataUtils.extractMatch(nextPage, contentStart, contentEnd))
            result
        }
    }
}
