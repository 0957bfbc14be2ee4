/*
 * Re-runs the wrapped Await after each failure, pausing delayMillis between attempts, until
 * retriesLeft is used up or shouldRetry rejects the error; a null shouldRetry allows every error.
 */
package app.http.cache

import kotlinx.coroutines.delay

/**
 * Обёртка с повтором
 */
class RetryAwait<T>(
    private val source: Await<T>,
    private var retriesLeft: Int,
    private val delayMillis: Long,
    private val shouldRetry: ((Throwable) -> Boolean)?
) : Await<T> {

    override suspend fun await(): T {
        return try {
            source.await()
        } catch (ex: Throwable) {
            // Проверяется значение счётчика до уменьшения
            val retries = retriesLeft
            // Int.MAX_VALUE is never decremented; otherwise retriesLeft 2 gives three attempts,
            // and the third error is rethrown.
            if (retries != Int.MAX_VALUE) retriesLeft = retries - 1
            val canRetry = shouldRetry?.invoke(ex) ?: true
            if (retries <= 0 || !canRetry) throw ex
            delay(delayMillis)
            await()
        }
    }
}
