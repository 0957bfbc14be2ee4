/*
 * Runs a keyword search against one SearchSite and reports books to a CrawlListener.
 * SearchCoroutine fetches the first results page, downloads each result's page and hands a valid
 * book to findBook or a miss to notFindBook. Both append to log and, at the last result, report
 * the foundBooks count; when none were found, notFindBook first adds the fetcher.search results.
 */
package app.crawl

import app.measurement.ScopeUtils
import org.jsoup.Jsoup
import com.mileno.book.common.websearch.bean.WebBookBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import websearch.site.SearchResult
import websearch.site.SearchSite

/**
 * 搜索小说
 */
class Crawl(private val site: SearchSite) {

    var job: Job? = null

    val logger = CrawlStatus()

    private val scope: CoroutineScope = ScopeUtils.createMainScope()

    val fetcher = BookSearcher()

    /**
     * cancel resets its counts and its limit.
     */
    private val visited = RateLimiter()

    /**
     * Books reported so far; a book already contained, by equals, is neither added again nor
     * announced.
     */
    val foundBooks = mutableListOf<WebBookBean>()

    /**
     * A text record of each site result, found or missing, appended right away on the caller's
     * thread.
     */
    val log = StringBuilder()

    fun findBook(result: SearchResult, query: String, novel: WebBookBean, isLastSite: Boolean, callback: CrawlListener) {
        log.append("站点[${result.realUrl}]发现一本书：$novel").append("\n")
        launchUI {
            if (!foundBooks.contains(novel)) {
                foundBooks.add(novel)
                callback.onBookFound(novel)
            }
            if (isLastSite) {
                if (foundBooks.size == 0) {
                    launchIO {
                        val list = fetcher.search(query)
                        foundBooks.addAll(list)
                        if (foundBooks.isNotEmpty()) {
                            callback.onBookFound(novel)
                        }
                        launchUI {
                            // The true flag marks a count that came through the stored-books
                            // search instead of the site results.
                            callback.onResult(foundBooks.size, true)
                        }
                    }
                } else {
                    // The books came from the site results, so the flag is false.
                    callback.onResult(foundBooks.size, false)
                }
            }
        }
    }

    fun notFindBook(result: SearchResult?, query: String, isLastSite: Boolean, callback: CrawlListener) {
        // A null result, as when the search page gave no results, logs nothing.
        result?.run {
            log.append("站点[${realUrl}]-未找到！").append("\n")
        }
        launchUI {
            if (isLastSite) {
                // When no books are left after the last result, fetcher.search(query) runs on IO
                // and its books are added; 0 found plus 2 stored gives onResult(2, true).
                if (foundBooks.size == 0) {
                    launchIO {
                        val list = fetcher.search(query)
                        foundBooks.addAll(list)
                        launchUI {
                            callback.onResult(foundBooks.size, true)
                        }
                    }
                } else {
                    callback.onResult(foundBooks.size, false)
                }
            }
        }
    }

    /**
     * Any exception while fetching or parsing is posted to logger and yields an empty list, just
     * like a page with no results.
     */
    suspend fun queryBookSiteList(keyword: String, page: Int): List<SearchResult> {
        try {
            val realUrl = site.buildSearchUrl(keyword, page)
            val html = fetcher.extractor.extractorHtml(realUrl, HeaderInitializer(this))
            logger.postMessage("站点[$realUrl]")
            val doc = Jsoup.parse(html)
            val rootElements = doc.select(site.getResultSelector())
            return site.parseBookSite(rootElements)
        } catch (e: Exception) {
            logger.postMessage("请求网页发生异常，[${e.message}]")
        }
        return emptyList()
    }

    /**
     * 使用IO调度器
     */
    fun launchIO(onError: (() -> Unit)? = null, onProgress: suspend CoroutineScope.() -> Unit) = scope.launch(Dispatchers.IO) {
        // An exception from onProgress is printed and onError, if given, is called; the launched
        // Job is returned.
        try {
            onProgress(this)
        } catch (e: Exception) {
            e.printStackTrace()
            onError?.invoke()
        }
    }

    /**
     * 使用主线程调度器
     */
    fun launchUI(onError: (() -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) = scope.launch(Dispatchers.Main) {
        try {
            block(this)
        } catch (e: Exception) {
            e.printStackTrace()
            onError?.invoke()
        }
    }

    /**
     * 释放重复小说重要链接的缓存
     */
    fun cancel() {
        // Clears the RateLimiter's counts and sets its limit to 0.
        visited.counts.clear()
        visited.limit = 0
        job?.cancel()
        job = null
    }
}

/**
 * The web search of [crawl] for [keyword]: each result of the site's first search page is read as a book;
 * [callback] hears each book found and, after the last result, the count.
 */
class SearchCoroutine(
    private val crawl: Crawl,
    private val keyword: String,
    private val callback: CrawlListener
) : suspend (CoroutineScope) -> Unit {
    private val extractor = NetBookExtractor()

    override suspend fun invoke(scope: CoroutineScope) {
        val results = crawl.queryBookSiteList(keyword, 1)
        // An empty results list is reported as a miss on the last site, so the stored-books
        // fallback runs.
        if (results.isEmpty()) crawl.notFindBook(null, keyword, true, callback)
        results.forEachIndexed { index, result ->
            scope.ensureActive()
            // With 3 results only index 2 is last, so only its report sends the count.
            val isLastSite = index == results.lastIndex
            val html = crawl.fetcher.extractor.extractorHtml(result.realUrl, HeaderInitializer(crawl))
            // Empty HTML counts as not found without parsing.
            val book = if (html.isEmpty()) null else extractor.extractorBook(result, html)
            if (book != null && book.validBook()) {
                crawl.findBook(result, keyword, book, isLastSite, callback)
            } else {
                crawl.notFindBook(result, keyword, isLastSite, callback)
            }
        }
    }
}
