package app.crawl

import websearch.SearchResult

/**
 * Reports the failed URL to the callback; onStart follows only if updateIdx is set.
 */
fun notFindBook(crawler: CrawlCallback, result: SearchResult, updateIdx: Boolean) {
    crawler.onFail(result.realUrl)
    if (updateIdx) {
        crawler.onStart()
    }
}
