package await

import app.http.cache.tryAwait
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/** Awaits the request; a failure goes to onError (or the shared handler) and gives null. */
suspend fun <T> app.http.cache.Await<T>.execute(onError: ((Throwable) -> Unit)? = null): T? = tryAwait(this, onError)

/** The column list's form: the result within timeoutMillis, or the failure (a timeout among them). */
suspend fun <T> app.http.cache.Await<T>.await(timeoutMillis: Long): Result<T> = try {
    Result.success(withContext(Dispatchers.Default) { withTimeout(timeoutMillis) { await() } })
} catch (e: CancellationException) {
    if (e is TimeoutCancellationException) Result.failure(e) else throw e
} catch (e: Exception) {
    Result.failure(e)
}

/** The value of a successful result; a failure goes to onFailure and gives null. */
inline fun <T> Result<T>.toSuc(onFailure: (Throwable) -> Unit): T? = getOrElse { onFailure(it); null }

/** The same, with the handler under the name other pages pass: execute2(error = { ... }). */
suspend fun <T> app.http.cache.Await<T>.execute2(error: ((Throwable) -> Unit)? = null): T? = tryAwait(this, error)
