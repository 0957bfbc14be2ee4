/*
 * Receives the outcome of an enqueued call and resumes the waiting coroutine with a parsed value
 * or an exception. On failure with cache mode 3, it answers from the disk cache when an unexpired
 * entry exists. On success with mode 3, it stores the headers and swaps in a body that passes the
 * read bytes to the cache editor as the parser consumes them. Each callback removes the call from
 * CallRegistry when cacheKey is non-empty.
 */
package await

import app.cache.CacheResponse
import app.cache.CacheWritingSource
import app.cache.DiskCacheEditor
import app.net2.CallRegistry
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import okhttp3.internal.http.RealResponseBody
import okio.ByteString.Companion.encodeUtf8
import okio.buffer

class CacheCallback<T>(
    private val impl: AwaitImpl<T>,
    private val continuation: CancellableContinuation<T>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // 读缓存
        val cacheResponse = if (impl.hasCacheMode(3)) {
            // A stale or missing entry gives null, so the original IOException reaches the
            // coroutine.
            impl.readCache((call as RealCall).originalRequest, impl.cacheConfig.maxAge)
        } else {
            null
        }
        if (cacheResponse != null) {
            deliver(cacheResponse)
        } else {
            continuation.resumeWithException(e)
        }

        // 请求完成，移除映射
        if (impl.cacheKey.isNotEmpty()) {
            CallRegistry.unregister(impl.cacheKey)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        var fetchResponse: Response? = response

        // 未设置缓存，直接解析
        if (impl.cache == null) {
            deliver(response)
            // 请求完成，移除映射
            if (impl.cacheKey.isNotEmpty()) {
                CallRegistry.unregister(impl.cacheKey)
            }
            return
        }

        if (impl.hasCacheMode(3)) {
            // 写入缓存：先写响应头，响应体在读取时同步写入
            fetchResponse = impl.cache?.let { cache ->
                val key = impl.cacheConfig.key
                // Uses the same MD5-hex key as readCache. A null editor, or a failure while
                // writing the headers (which aborts the edit), leaves the response uncached and
                // delivered unchanged.
                val editor = cache.diskLruCache.edit(key.encodeUtf8().md5().hex())
                val cacheEditor = if (editor != null) {
                    try {
                        CacheResponse(response).writeTo(editor)
                        DiskCacheEditor(editor)
                    } catch (e: Exception) {
                        try {
                            editor.abort()
                        } catch (ignored: Exception) {
                        }
                        null
                    }
                } else {
                    null
                }
                val body = response.body
                if (cacheEditor != null && body != null) {
                    // The new body reads through CacheWritingSource, given the editor and its
                    // buffered body sink. Content type and length are copied from the network
                    // response.
                    val cacheWritingSource = CacheWritingSource(body.source(), cacheEditor, cacheEditor.bodySink.buffer())
                    val contentType = response.header("Content-Type")
                    val contentLength = response.body!!.contentLength()
                    response.newBuilder()
                        .body(RealResponseBody(contentType, contentLength, cacheWritingSource.buffer()))
                        .build()
                } else {
                    response
                }
            }
        }
        fetchResponse?.let { deliver(it) }

        // 请求完成，移除映射（即使没有 cancel 也要清理！）
        if (impl.cacheKey.isNotEmpty()) {
            CallRegistry.unregister(impl.cacheKey)
        }
    }

    private fun deliver(response: Response) {
        try {
            val result = impl.parser.parse(response)
            // Any throwable from parsing resumes the coroutine with that exception instead of
            // escaping into OkHttp's callback thread.
            continuation.resume(result as T)
        } catch (e: Throwable) {
            continuation.resumeWithException(e)
        }
    }
}
