package app.crawl

/** How often each link was visited during a search, and how many visits one link may take (0: no limit). */
class RateLimiter {
    val counts = HashMap<String, Int>()

    var limit = 0
}
