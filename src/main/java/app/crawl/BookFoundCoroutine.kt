/*
 * Reports a found book to the callback by URL, then also calls onNotFound when close is true.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import websearch.site.SearchResult

fun bookFoundCoroutine(
    callback: SearchCallback,
    result: SearchResult,
    bookBean: WebBookBean,
    close: Boolean
) {
    callback.onBookFound(result.realUrl, bookBean)
    if (close) {
        callback.onNotFound()
    }
}
