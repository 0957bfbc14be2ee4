package app.crawl

import android.util.Log

/**
 * A crawl's identity and log: the User-Agent it sends ([summary], one of the browser identities, picked once), the
 * site cookie it sends ([status]) and the progress lines it posts.
 */
class CrawlStatus {
    var summary: String = CrawlLogger().getUserAgent()

    var status: String = ""

    fun postMessage(message: String) {
        Log.d("Crawl", message)
    }
}
