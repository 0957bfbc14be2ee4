/*
 * Turns a book page's HTML into a WebBookBean, or a chapter page's HTML into its text, parsing
 * with Jsoup on the IO dispatcher. extractorBook fills one shared bean step by step and resolves
 * baseSiteUrl first, because the cover step reads it to make its URL absolute. queryChapterList
 * fetches the HTML itself and builds a throwaway bean only to drive chapter extraction.
 */
package app.crawl

import app.measurement.HtmlFetcher
import app.webbook.WebBookChapter
import com.mileno.book.common.websearch.bean.WebBookBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import websearch.SearchResult

class NetBookExtractor {

    private val baseSiteUrlExtractor = BookLinkResolver()
    private val bookNameExtractor = BookNameExtractor()
    private val coverExtractor = CoverExtractor()
    private val chapterListExtractor = ChapterListExtractor()
    private val contentExtractor = ContentExtractor()
    private val crawlLogger = HtmlExtractor()

    suspend fun extractorBook(
        searchResult: SearchResult,
        html: String
    ): WebBookBean {
        val bookBean = WebBookBean()
        withContext(Dispatchers.IO) {
            val doc = Jsoup.parse(html)
            bookBean.bookLink = searchResult.realUrl
            bookBean.baseSiteUrl = baseSiteUrlExtractor.resolveBookLink(doc, searchResult.realUrl)
            bookBean.bookName = bookNameExtractor.extract(doc, bookBean)
            bookBean.bookCover = coverExtractor.extract(doc, bookBean)
            bookBean.chapterList = chapterListExtractor.extract(doc, bookBean).toList()
            // Runs after every other field on the bean is assigned.
            bookBean.createBookId()
        }
        return bookBean
    }

    suspend fun extractorBookContent(
        chapterUrl: String,
        html: String
    ): String? {
        // The result leaves withContext through this captured var, and an exception inside
        // propagates to the caller instead of returning null.
        var content: String? = null
        withContext(Dispatchers.IO) {
            val doc = Jsoup.parse(html)
            content = contentExtractor.extract(chapterUrl, doc)
        }
        return content
    }

    suspend fun queryChapterList(url: String): List<WebBookChapter>? {
        var books: List<WebBookChapter>? = null
        withContext(Dispatchers.IO) {
            val html = HtmlFetcher.fetch(url, null)
            val bookBean = WebBookBean()
            val doc = Jsoup.parse(html)
            // This bean carries only baseSiteUrl, the one field set before chapter extraction.
            bookBean.baseSiteUrl = baseSiteUrlExtractor.resolveBookLink(doc, url)
            books = chapterListExtractor.extract(doc, bookBean).toList()
        }
        return books
    }

}
