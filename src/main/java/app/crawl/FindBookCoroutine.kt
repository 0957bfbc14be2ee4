/*
 * Hands the found book and its real URL to the callback; onStart follows only if updateIdx is set.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import websearch.SearchResult

fun findBook(crawler: CrawlCallback, result: SearchResult, book: WebBookBean, updateIdx: Boolean) {
    crawler.onBook(result.realUrl, book)
    if (updateIdx) {
        crawler.onStart()
    }
}
