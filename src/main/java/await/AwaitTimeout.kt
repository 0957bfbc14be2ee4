/*
 * Wraps another Await so it must finish within timeoutMillis; otherwise withTimeout cancels it and
 * throws TimeoutCancellationException.
 */
package await

import kotlinx.coroutines.withTimeout

/**
 * 在指定时间内完成请求，超时则抛出异常
 */
class AwaitTimeout<T>(
    private val delegate: Await<T>,
    private var timeoutMillis: Long
) : Await<T> {

    override suspend fun await(): T {
        return withTimeout(timeoutMillis) {
            delegate.await()
        }
    }
}
