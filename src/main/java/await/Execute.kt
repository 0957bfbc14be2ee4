package await

import app.http.cache.tryAwait

/** Awaits the request; a failure goes to onError (or the shared handler) and gives null. */
suspend fun <T> app.http.cache.Await<T>.execute(onError: ((Throwable) -> Unit)? = null): T? = tryAwait(this, onError)
