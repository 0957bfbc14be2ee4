package app.crawl

/** Fetches a search site's result pages for a crawl. */
class BookSearcher {
    val extractor = BookSiteHtmlExtractor()
}
