/*
 * Runs one request as a suspend call. When the parser is a SuspendParser, the raw Response comes
 * back through ResumeCallback and the parser reads it. Otherwise, when the cache mode equals 2, a
 * stored response is read and parsed on the IO dispatcher. In all other cases the call is enqueued
 * with CacheCallback, which parses the response, may fall back to or fill the disk cache, and
 * resumes the coroutine. CacheCallback reads cache, cacheConfig, cacheKey, parser and readCache
 * from this object. When cacheKey is non-empty, the call is kept in CallRegistry under that key
 * until it finishes.
 */
package await

import app.cache.CacheResponse
import app.net.ServerTime
import app.net2.CallRegistry
import app.request.AbstractRequest
import app.request.RequestSpec
import com.dorvilin.base.rxhttp.exception.CacheReadFailedException
import com.dorvilin.base.rxhttp.parse.Parser
import com.dorvilin.base.rxhttp.parse.SuspendParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import okio.ByteString.Companion.encodeUtf8
import rxhttp.cache.RxHttpManager

class AwaitImpl<T>(
    val param: RequestSpec<*>,
    val parser: Parser<T>,
    val callFactory: OkHttpClient
) : Await<T> {
    val cache by lazy { RxHttpManager.cacheConfig }
    val cacheConfig by lazy { param.getFullUrl() }
    /**
     * Empty when param is not an AbstractRequest. An empty key means the call is never registered,
     * and cancellation cancels the HTTP call directly.
     */
    val cacheKey by lazy {
        if (param is AbstractRequest) param.bodyCache else ""
    }

    override suspend fun await(): T {
        if (parser is SuspendParser) {
            // The header is added to param before build(), so it is part of the request that is
            // sent.
            param.addHeader("RXHTTP_IGNORE_LOG", "1")
            val ignoreLogRequest = param.build()
            val key = cacheKey
            parser.filePath = key
            val call = callFactory.newCall(ignoreLogRequest)
            val raw = suspendCancellableCoroutine<Response> { cont ->
                cont.invokeOnCancellation {
                    // With a registered key, cancelling the coroutine only drops the registry
                    // entry and leaves the HTTP call running. Without a key, the call itself is
                    // cancelled unless it already was.
                    if (cacheKey.isNotEmpty()) {
                        // 异步请求，从映射表移除
                        CallRegistry.unregister(cacheKey)
                    } else {
                        if (!call.isCanceled()) {
                            call.cancel()
                        }
                    }
                }
                // The call is registered before it is enqueued, so no callback can unregister the
                // key ahead of this register.
                if (cacheKey.isNotEmpty()) {
                    // 注册映射
                    CallRegistry.register(cacheKey, call)
                }
                (call as RealCall).enqueue(ResumeCallback(cont, this))
            }
            // Parsing runs after the resume, in the awaiting coroutine rather than on OkHttp's
            // callback thread.
            return parser.onSuspendParse(raw)
        }

        val built = param.build()

        // 命中缓存
        if (hasCacheMode(2)) {
            // Reading and parsing run on the IO dispatcher. A missing or expired entry throws
            // CacheReadFailedException instead of falling back to the network.
            withContext(Dispatchers.IO) {
                val cacheResponse = readCache(built, cacheConfig.maxAge)
                    ?: if (hasCacheMode(2)) {
                        throw CacheReadFailedException("Cache read failed")
                    } else {
                        return@withContext null
                    }
                parser.parse(cacheResponse)
            }?.let { response ->
                return response
            }
        }

        val call = callFactory.newCall(built)
        // Cancellation and registry handling match the suspend path, but here CacheCallback parses
        // on OkHttp's callback thread and resumes with the parsed value.
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation {
                if (cacheKey.isNotEmpty()) {
                    // 异步请求，从映射表移除
                    CallRegistry.unregister(cacheKey)
                } else {
                    if (!call.isCanceled()) {
                        call.cancel()
                    }
                }
            }
            if (cacheKey.isNotEmpty()) {
                // 注册映射
                CallRegistry.register(cacheKey, call)
            }
            (call as RealCall).enqueue(CacheCallback(this, cont))
        }
    }

    /**
     * True if any given mode equals cacheConfig.mode; for example, hasCacheMode(2, 3) is true for
     * mode 3.
     */
    fun hasCacheMode(vararg cacheModes: Int) = cacheModes.contains(cacheConfig.mode)

    /**
     * 读取缓存
     */
    fun readCache(request: Request, cacheExpireMillis: Int): Response? {
        // Any exception while opening or reading the snapshot is printed and treated as a cache
        // miss.
        val response = cache?.let { cache ->
            val key = cacheConfig.key
            try {
                // The disk key is the MD5 hex of cacheConfig.key; CacheCallback must derive it the
                // same way or entries are never found.
                val snapshot = cache.diskLruCache.get(key.encodeUtf8().md5().hex())
                if (snapshot != null) {
                    CacheResponse(snapshot.getSource(0)).readFrom(request, snapshot)
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: return null
        val receivedResponseAtMillis = response.receivedResponseAtMillis

        // 设置了过期时间(-1 表示永不过期), 且缓存已过期, 返回null
        if (cacheExpireMillis != -1) {
            // 有服务器时间时以服务器时间为准
            val now = ServerTime.now()
            // Worked example: stored at 1000, now 7000, limit 5000 gives an age of 6000, which is
            // over 5000, so the entry is dropped. An age exactly equal to the limit is still
            // returned.
            if (now - receivedResponseAtMillis > cacheExpireMillis) return null
        }
        return response
    }
}
