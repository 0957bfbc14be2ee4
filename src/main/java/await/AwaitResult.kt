package await

import app.http.cache.Await
import app.http.cache.tryAwait

/** The request's result, or null after handing its error to fail. */
suspend fun <T> result(source: Await<T>, fail: ((Throwable) -> Unit)? = null): T? = tryAwait(source, fail)
