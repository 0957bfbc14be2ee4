/*
 * Records each found book once in the crawler's shared foundBooks list, notifying the listener
 * when it is new, and during a search reports the list's current size as progress.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean

fun Crawl.findBookContinuation(
    book2: WebBookBean,
    callBack: CrawlListener,
    isSearch: Boolean,
    keyword: String
) {
    // contains uses WebBookBean equality, so an equal book already held is neither added again nor
    // announced again.
    if(!foundBooks.contains(book2)) {
        foundBooks.add(book2)
        callBack.onBookAdded(book2)
    }
    if (!isSearch) return
    if (foundBooks.size == 0) {
        launchTask {
            val data = bookSearcher.search(keyword)

            foundBooks.addAll(data)

            if (foundBooks.isNotEmpty()) {
                callBack.onBookAdded(book2)
            }

            launchUpdate {
                callBack.onSearchProgress(foundBooks.size, true)
            }
        }
    } else {
        callBack.onSearchProgress(foundBooks.size, false)
    }
}
