package app.http.cache

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import rxhttp.cache.RxHttpManager

/**
 * Создаёт обёртку с повтором
 * @param source исходный Await
 * @param retries максимальное количество
 * @param delayMillis задержка между повторами
 * @param shouldRetry условие для повторения
 * @return обёрнутый Await с логикой повтора
 */
fun <T> retryAwait(
    source: Await<T>,
    retries: Int = Int.MAX_VALUE,
    delayMillis: Long = 0,
    shouldRetry: ((Throwable) -> Boolean)? = null
): Await<T> {
    // By default every error is retried, with no limit and no delay.
    return RetryAwait(source, retries, delayMillis, shouldRetry)
}

@JvmName("retryAwaitOf")
fun <T> Await<T>.retryAwait(retries: Int = Int.MAX_VALUE, delayMillis: Long = 0, shouldRetry: ((Throwable) -> Boolean)? = null): Await<T> =
    retryAwait(this, retries, delayMillis, shouldRetry)

/**
 * Создаёт обёртку с таймаутом
 * @param source исходный Await
 * @param timeoutMillis таймаут в миллисекундах
 * @return обёрнутый Await с таймаутом
 */
fun <T> timeoutAwait(source: Await<T>, timeoutMillis: Long): Await<T> {
    return TimeoutAwait(source, timeoutMillis)
}

@JvmName("timeoutAwaitOf")
fun <T> Await<T>.timeoutAwait(timeoutMillis: Long): Await<T> = timeoutAwait(this, timeoutMillis)

/**
 * Ожидает результат в фоне; при ошибке передаёт её обработчику
 * на главном потоке и возвращает null
 */
suspend fun <T> tryAwait(source: Await<T>, onError: ((Throwable) -> Unit)? = null): T? {
    return try {
        // coroutineScope returns only after async finishes, so a failure is thrown here and
        // deferred.await() just reads the value.
        val deferred = coroutineScope {
            async(Dispatchers.Default) { source.await() }
        }
        deferred.await()
    } catch (ex: Throwable) {
        Log.e("API", "error", ex)
        // coroutineScope waits for the Main handler before null is returned. Without onError, the
        // RxHttpManager handler runs if one is set.
        coroutineScope {
            launch(Dispatchers.Main) {
                if (onError != null) onError(ex) else RxHttpManager.onError?.invoke(ex)
            }
        }
        null
    }
}

@JvmName("tryAwaitOf")
suspend fun <T> Await<T>.tryAwait(onError: ((Throwable) -> Unit)? = null): T? = tryAwait(this, onError)
