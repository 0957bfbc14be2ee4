package app.crawl

import app.request.GetRequest

/** The headers a crawl sends to a search site: its User-Agent, and the site's cookie once the page has one. */
class HeaderInitializer(private val crawl: Crawl) : (GetRequest) -> Unit {
    override fun invoke(request: GetRequest) {
        request.addHeader("User-Agent", crawl.logger.summary)
        if (crawl.logger.status.isNotEmpty()) {
            request.addHeader("Cookie", crawl.logger.status)
        }
    }
}
