/*
 * Same wrapper as launchIoBody: runs body, prints any Exception, then calls error when it is
 * given.
 */
package app.crawl

import kotlinx.coroutines.CoroutineScope

suspend fun launchUiBody(
    scope: CoroutineScope,
    body: suspend (CoroutineScope) -> Unit,
    error: (() -> Unit)? = null) {

    try {
        body(scope)
    } catch (e: Exception) {
        e.printStackTrace()
        error?.invoke()
    }

}
