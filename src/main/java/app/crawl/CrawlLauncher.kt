/*
 * Holds a main-thread coroutine scope plus the NetBookExtractor and SearchState that search
 * coroutines share through the launcher; launch runs a block on Dispatchers.Main, wrapped by
 * LaunchUICoroutine with the optional finally action.
 */
package app.crawl

import app.measurement.launch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class CrawlLauncher {

    val scope: CoroutineScope = MainScope()

    val searcher = NetBookExtractor()

    // 在主线程调度器上启动协程
    fun launch(
        finally: (() -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return scope.launch(
            Dispatchers.Main,
            block = LaunchUICoroutine(
                block, finally
            )
        )
    }

    val extractor = SearchState()

}
