package app.network

import app.http.cache.Await
import app.http.cache.tryAwait

/* The call form that the chat screens use: the result, or null after errorHandler has the error. */
suspend fun <T> Await<T>.await(errorHandler: (Throwable) -> Unit): T? = tryAwait(errorHandler)
