/*
 * Runs the block; any Exception is printed, then the optional fallback runs.
 */
package app.crawl

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.launchIO(
    block: suspend CoroutineScope.() -> Unit,
    timeOutBlock: (() -> Unit)?
) = try {
    block()
} catch (e: Exception) {
    e.printStackTrace()
    timeOutBlock?.invoke()
}
