package app.crawl

import app.measurement.launch
import g7.y_2
import to.CoroutineScope
import to.Dispatchers
import to.Job

class CrawlLauncher {

    val scope: CoroutineScope = y_2.b()

    val searcher = NetBookExtractor()

    // 在主线程调度器上启动协程
    fun launch(
        finally: (() -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // The block runs on Dispatchers.Main, so it should hold UI work only. finally is passed on
        // to LaunchUICoroutine.
        return scope.launch(
            Dispatchers.Main,
            block = LaunchUICoroutine(
                block, finally
            )
        )
    }

    val extractor = SearchState()

}
