/*
 * Bridges an enqueued OkHttp call to a coroutine waiting for the raw Response, resuming it with
 * the response or the IO failure.
 */
package await

import app.net2.CallRegistry
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ResumeCallback(
    private val continuation: CancellableContinuation<Response>,
    private val impl: AwaitImpl<*>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)

        // 请求完成，移除映射
        if (impl.cacheKey.isNotEmpty()) {
            CallRegistry.unregister(impl.cacheKey)
        }
    }

    /**
     * The response is passed on unparsed; AwaitImpl hands it to onSuspendParse.
     */
    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

}
