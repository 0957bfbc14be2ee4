package app.crawl

import app.measurement.HtmlFetcher
import app.webbook.WebBookChapter
import com.mileno.book.common.websearch.bean.WebBookBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
        // The bean is created outside withContext so it can be returned once the parsing on the IO
        // dispatcher finishes.
        val bookBean = WebBookBean()
        withContext(Dispatchers.IO) {
            val doc = lq.f_2.a(html)
            bookBean.bookLink = searchResult.realUrl
            // baseSiteUrl must be set before the cover step, which resolves a relative cover link
            // against it.
            bookBean.baseSiteUrl = baseSiteUrlExtractor.resolveBookLink(doc, searchResult.realUrl)
            bookBean.bookName = bookNameExtractor.extract(doc, bookBean)
            bookBean.bookCover = coverExtractor.extract(doc, bookBean)
            bookBean.chapterList = yn.n_2.P(chapterListExtractor.extract(doc, bookBean))
            // Runs last, after the link, name, cover and chapters are filled in.
            bookBean.createBookId()
        }
        return bookBean
    }

    suspend fun extractorBookContent(
        chapterUrl: String,
        html: String
    ): String? {
        var content: String? = null
        withContext(Dispatchers.IO) {
            val doc = lq.f_2.a(html)
            // An exception from parsing or extraction propagates out of withContext to the caller.
            content = contentExtractor.extract(chapterUrl, doc)
        }
        return content
    }

    suspend fun queryChapterList(url: String): List<WebBookChapter>? {
        var books: List<WebBookChapter>? = null
        withContext(Dispatchers.IO) {
            // Blocking fetch on the IO dispatcher. Only baseSiteUrl is set on this throwaway bean
            // before chapter extraction.
            val html = HtmlFetcher.fetch(url, null)
            val bookBean = WebBookBean()
            val doc = lq.f_2.a(html)
            bookBean.baseSiteUrl = baseSiteUrlExtractor.resolveBookLink(doc, url)
            books = yn.n_2.P(chapterListExtractor.extract(doc, bookBean))
        }
        return books
    }

}
