package com.frame.reader.manager

import app.crawl.CrawlLogger

/** The browser identity that the web search page and its crawler send to book sites. */
object UserAgentManager {
    fun getUserAgent(): String = CrawlLogger().getUserAgent()
}
