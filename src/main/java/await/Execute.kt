package await

import app.http.cache.tryAwait

/** Awaits the request; a failure goes to onError (or the shared handler) and gives null. */
suspend fun <T> app.http.cache.Await<T>.execute(onError: ((Throwable) -> Unit)? = null): T? = tryAwait(this, onError)

/** The same, with the handler under the name other pages pass: execute2(error = { ... }). */
suspend fun <T> app.http.cache.Await<T>.execute2(error: ((Throwable) -> Unit)? = null): T? = tryAwait(this, error)
