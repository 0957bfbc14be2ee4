/*
 * Receives search outcomes: a found book, an error, and onNotFound.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean

interface SearchCallback {
    fun onNotFound()
    fun onBookFound(realUrl: String, book2: WebBookBean)
    fun onError(realUrl: String)
}
