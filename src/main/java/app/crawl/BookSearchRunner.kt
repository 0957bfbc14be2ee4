package app.crawl

import app.measurement.ScopeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.BookSite
import websearch.site.SearchResult

class BookSearchRunner  {
    val scope = ScopeUtils.createMainScope()
    val searcher = NetBookExtractor()

    val pageParser = RateLimiter()

    /** The sites of the current run: how many it tests (status 1 while it runs) and those already read. */
    val progress = SearchProgress()

    class SearchProgress {
        val results = mutableListOf<String>()
        var status = 0
        var total = 0

        fun updateStatus(status: Int, total: Int) {
            this.status = status
            this.total = total
        }
    }

    /**
     * Reads [site]'s page as a book: [callback] hears the book found there, or the site's failure, then
     * (onNotFound) that one more site is done, on the main thread.
     */
    suspend fun searchSite(site: BookSite, callback: SearchCallback) {
        val html = searcher.metaParser.extractorHtml(site.url)
        val book = if (html.isEmpty()) null else runCatching {
            searcher.extractorBook(SearchResult(site.name, site.url, site.url), html)
        }.getOrNull()
        withContext(Dispatchers.Main) {
            if (book != null) callback.onBookFound(site.url, book) else callback.onError(site.url)
            progress.results += site.url
            callback.onNotFound()
        }
    }
    /**
     * Runs the block on the main dispatcher inside this runner's scope, so UI callbacks never run
     * on the fetching thread.
     */
    fun launchUi(
        onCancel: (() -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return scope.launch(Dispatchers.Main) {
            block()
        }
    }
}
