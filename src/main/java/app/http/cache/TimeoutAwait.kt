/*
 * Runs the wrapped Await inside withTimeout, which cancels it and throws once timeoutMillis
 * elapses.
 */
package app.http.cache

import kotlinx.coroutines.withTimeout

/**
 * Обёртка с таймаутом
 */
class TimeoutAwait<T>(
    private val source: Await<T>,
    private var timeoutMillis: Long
) : Await<T> {

    override suspend fun await(): T = withTimeout(timeoutMillis) {
        source.await()
    }
}
