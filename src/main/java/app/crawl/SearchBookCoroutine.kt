/*
 * Searches one result page for a book and reports to the callback through the runner's UI
 * launcher. The page is fetched, then extracted; an empty page and an invalid book both report
 * onError.
 */
package app.crawl

import app.ui.MiscUtils
import com.mileno.book.common.websearch.bean.WebBookBean
import kotlinx.coroutines.CoroutineScope
import websearch.site.SearchResult

class SearchBookCoroutine(
    private val searchResult: SearchResult,
    private val runner: BookSearchRunner,
    private val callback: SearchCallback
) {

    suspend fun run(scope: CoroutineScope) {

        val book = WebBookBean()
        //获取网页字符串内容
        val html = MiscUtils.fetch(searchResult.realUrl, runner.searcher)
        scope.ensureScopeActive()
        if (html.isEmpty()) {
            // onNotFound follows onError only when tryAcquire(1) on the runner's pageParser
            // returns true, the same check each branch makes.
            val isNotFound = runner.pageParser.tryAcquire(1)
            runner.launchUi {

                callback.onError(searchResult.realUrl)
                if (isNotFound) {
                    callback.onNotFound()
                }
            }

            return
        }

        val book1 = runner.searcher.extractorBook(searchResult, html)
        if (book1.validBook()) {

            val isNotFound = runner.pageParser.tryAcquire(1)
            // A valid book goes, with that flag, to FindBookBody, which runs as the UI block.
            runner.launchUi(block = FindBookBody(callback, searchResult, book1, isNotFound))
        } else {
            val isNotFound = runner.pageParser.tryAcquire(1)
            runner.launchUi {

                callback.onError(searchResult.realUrl)
                if (isNotFound) {
                    callback.onNotFound()
                }
            }
        }

    }

}
