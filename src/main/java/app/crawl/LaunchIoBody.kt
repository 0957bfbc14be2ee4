/*
 * Runs body in scope. A thrown Exception is printed, then the optional error callback is invoked.
 */
package app.crawl

import kotlinx.coroutines.CoroutineScope

suspend fun launchIoBody(
    scope: CoroutineScope,
    body: suspend (CoroutineScope) -> Unit,
    error: (() -> Unit)?=null) {

    try {
        body(scope)
    } catch (e: Exception) {
        e.printStackTrace()
        error?.invoke()
    }

}
