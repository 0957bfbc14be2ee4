/*
 * Callbacks for crawl start, each found book with its URL, and failures.
 */
package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean

interface CrawlCallback {

    fun onStart()

    fun onBook(url: String, webBookBean: WebBookBean)

    fun onFail(msg: String)

}
