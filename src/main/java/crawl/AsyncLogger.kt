package crawl

/** The crawl log under the name the web search page holds it by. */
typealias AsyncLogger = app.crawl.CrawlStatus
