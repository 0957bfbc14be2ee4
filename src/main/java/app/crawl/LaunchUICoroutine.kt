/*
 * Runs the block directly; a thrown Exception is printed, then timeOutBlock runs if given.
 */
package app.crawl

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.launchUI(
    block: suspend CoroutineScope.() -> Unit,
    timeOutBlock: (() -> Unit)?
) = try {
    block()
} catch (e: Exception) {
    e.printStackTrace()
    timeOutBlock?.invoke()
}
