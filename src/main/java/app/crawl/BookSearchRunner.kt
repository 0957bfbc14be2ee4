package app.crawl

import app.measurement.ScopeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookSearchRunner  {
    val scope = ScopeUtils.createMainScope()
    val searcher = NetBookExtractor()

    val pageParser = RateLimiter()
    /**
     * Runs the block on the main dispatcher inside this runner's scope, so UI callbacks never run
     * on the fetching thread.
     */
    fun launchUi(
        onCancel: (() -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return scope.launch(Dispatchers.Main) {
            block()
        }
    }
}
