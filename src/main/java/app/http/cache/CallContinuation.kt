/*
 * Bridges an OkHttp callback to a suspended coroutine: a response resumes the continuation with
 * that Response, and a failure resumes it with the IOException.
 */
package app.http.cache

import app.util3.CallRegistry
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Callback HTTP-вызова, возобновляющий continuation
 */
internal class CallContinuation(
    private val continuation: CancellableContinuation<Response>,
    private val logger: AwaitImpl<*>
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        // Only the failure path removes the CallRegistry entry, doing so after resuming and only
        // when cacheKey is not empty.
        continuation.resumeWithException(e)
        if (logger.cacheKey.isNotEmpty()) CallRegistry.unregister(logger.cacheKey)
    }
}
