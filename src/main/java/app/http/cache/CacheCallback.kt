/*
 * Receives the outcome of a network call started by AwaitImpl and resumes its coroutine. On
 * success mode 3 writes the response to cache and delivers a copy with a rewrapped body; on
 * failure mode 3 falls back to a fresh cached response, else the IOException resumes the
 * coroutine. Either way the call then leaves CallRegistry if the request has a tag.
 */
package app.http.cache

import app.disk.cache.CacheEntry
import app.disk.cache.CacheTeeSource
import app.disk.cache.DiskCacheEditor
import app.util3.CallRegistry
import jq.x_2
import kotlinx.coroutines.CancellableContinuation
import up.f_2
import up.g0_2
import up.g_2
import util.Md5Util
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class CacheCallback<T>(
    private val awaitImpl: AwaitImpl<T>, private val continuation: CancellableContinuation<T>
) : g_2 {

    override fun a(call: f_2, response: g0_2) {
        if (awaitImpl.getCache() == null) {
            deliverResponse(response)
        } else {

            // Null when the mode is not 3, no editor was obtained, header writing failed or the
            // body is missing; the original response is then parsed.
            val cacheResponse = writeCache(response)
            //如果缓存响应流成功，则回调一个新的Response对象
            deliverResponse(cacheResponse ?: response)
        }
        if (awaitImpl.getCacheKey().isNotEmpty()) CallRegistry.unregister(awaitImpl.getCacheKey())
    }


    /**
     * 响应失败回调，如果需要读取缓存则尝试读取缓存，若读取失败，则以异常恢复协程
     * @param call
     * @param e
     */
    override fun b(call: f_2, e: IOException) {
        val cacheResponse: g0_2? = if (awaitImpl.isCacheMode(3)) {
            // The call's b is passed as the request, with the same validity window as the mode 2
            // read in AwaitImpl.
            awaitImpl.readCache((call as zp.g_2).b, awaitImpl.getCacheConfig().cacheValidTime)
        } else {
            null
        }

        if (cacheResponse != null) {
            deliverResponse(cacheResponse)
        } else {
            continuation.resumeWithException(e)
        }
        if (awaitImpl.getCacheKey().isNotEmpty()) CallRegistry.unregister(awaitImpl.getCacheKey())
    }

    /**
     * 解析响应并回调成功
     *
     * @param response
     */
    fun deliverResponse(response: g0_2) {
        // A Throwable of any type from parsing resumes the coroutine exceptionally rather than
        // escaping from a() or b().
        try {
            val data = awaitImpl.parser.parse(response)
            continuation.resume(data)
        } catch (t: Throwable) {
            continuation.resumeWithException(t)
        }
    }

    /**
     * 将响应写入缓存
     *
     * @param response
     * @return 新的缓存响应对象
     */
    private fun writeCache(response: g0_2): g0_2? {
        if (awaitImpl.getCache() == null) return null
        if (awaitImpl.isCacheMode(3)) {
            awaitImpl.getCache()?.let {
                var editor: DiskCacheEditor? = null

                // Same lowercased MD5 key as AwaitImpl.readCache, so later reads find this entry;
                // a null editor skips caching.
                it.diskLruCache.k(Md5Util.md5(awaitImpl.getCacheConfig().key).lowercase(Locale.ROOT), -1L)
                    ?.let { rawEditor ->
                        try {
                            CacheEntry(response).writeTo(
                                rawEditor
                            )
                            editor = DiskCacheEditor(rawEditor)
                        } catch (e: Exception) {
                            // Header writing failed: rawEditor.a() is called and its own failure
                            // ignored, leaving editor null so the plain response is delivered.
                            try {
                                rawEditor.a()
                            } catch (e: Exception) {
                            }
                        }
                    }
                editor?.let { cacheEditor ->
                    val sink = cacheEditor.body
                    return response.g?.let {
                        // The new body source is a CacheTeeSource built from the original body
                        // source, cacheEditor and a sink over its body; content type and length
                        // carry over from the original.
                        val source = CacheTeeSource(it.o(), cacheEditor, x_2.a(sink))
                        val type = response.k("Content-Type")
                        val len = it.m()
                        val code = response.d
                        // Throws IllegalStateException for a negative status code, as the checks
                        // below do for a null request, protocol or message.
                        check(code >= 0) { "code < 0: $code" }
                        g0_2(
                            checkNotNull(response.a_6) { "request == null" },
                            checkNotNull(response.b) { "protocol == null" },
                            checkNotNull(response.c) { "message == null" },
                            code,
                            response.e,
                            response.f.e().e(),
                            aq.h_2(type, len, x_2.b(source)),
                            response.h,
                            response.i,
                            response.j,
                            response.k,
                            response.l,
                            response.m,
                            response.n
                        )
                    }
                }
            }
        }
        return null
    }
}
