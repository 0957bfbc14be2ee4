/*
 * Wraps another Await and re-runs it after retryDelay while retries remain and shouldRetry, when
 * given, accepts the error.
 */
package await

import kotlinx.coroutines.delay

/**
 * 请求失败时，按剩余次数与重试条件延迟后重新请求
 */
class AwaitRetry<T>(
    private val delegate: Await<T>,
    private var remainingRetries: Int,
    private val retryDelay: Long,
    private val shouldRetry: ((Throwable) -> Boolean)?,
) : Await<T> {
    override suspend fun await(): T {
        try {
            return delegate.await()
        } catch (e: Throwable) {
            // The count is checked before the decrement. With 2 retries, failures see 2, 1 and
            // then 0, so there are at most 3 attempts. Int.MAX_VALUE is never decremented.
            val retriesLeft = remainingRetries
            if (remainingRetries != Int.MAX_VALUE) remainingRetries--
            val allowRetry = shouldRetry?.invoke(e) ?: true
            if (retriesLeft <= 0 || !allowRetry) throw e
            delay(retryDelay)
        }
        return await()
    }
}
