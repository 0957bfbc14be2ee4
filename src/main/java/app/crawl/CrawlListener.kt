package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean

/** What a web search tells its page: the search started, each book found, the final count, and the end. */
interface CrawlListener {
    fun onEmpty()

    fun onBookFound(book: WebBookBean)

    /** [state] is the number of books found; [hasBooks] marks a count that came from the fallback search. */
    fun onResult(state: Int, hasBooks: Boolean)

    fun onFinish()
}

/** Run when the crawl job ends with an error: the page is told the search is over. */
class FinishCallback(private val listener: CrawlListener) : () -> Unit {
    override fun invoke() = listener.onFinish()
}
