/*
 * Lets a CrawlListener run as a plain function that calls onComplete.
 */
package app.crawl

internal class FinishCallbackRunner(private val listener: CrawlListener) : () -> Unit {
    override fun invoke() {
        listener.onComplete()
    }
}
