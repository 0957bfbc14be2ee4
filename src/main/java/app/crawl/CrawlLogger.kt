package app.crawl

import app.elvotor.UserAgents

/**
 * The browser identity the crawler sends to book sites.
 */
class CrawlLogger {
    fun getUserAgent(): String = UserAgents.uaStringArray.random()
}
