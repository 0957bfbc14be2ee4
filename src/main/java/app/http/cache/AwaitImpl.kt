/*
 * Runs one HTTP request as a suspending call and returns the parsed result, optionally backed by a
 * disk cache. await chooses a path by parser type: a plain Parser may be answered from cache in
 * mode 2, otherwise CacheCallback receives the network response and handles cache writes and
 * fallback; a SuspendParser gets the raw response via CallContinuation and parses it after
 * resuming. In-flight calls are tracked in CallRegistry under the request tag when one exists.
 */
package app.http.cache

import rxhttp.cache.RxHttpManager
import app.disk.cache.CacheConfig
import app.disk.cache.CacheEntry
import app.disk.cache.DiskCache
import app.util3.CallRegistry
import com.dorvilin.base.rxhttp.exception.CacheReadFailedException
import com.dorvilin.base.rxhttp.parse.Parser
import com.dorvilin.base.rxhttp.parse.SuspendParser
import http.request.BaseRequest
import http.request.RequestApi
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import up.a0_2
import up.c0_2
import up.g0_2
import util.Md5Util
import java.util.Locale

class AwaitImpl<T>(val param: RequestApi<T>, val parser: Parser<T>, private val callFactory: a0_2) :
    Await<T> {

    /**
     * 缓存实例
     */
    private val cacheInstance: DiskCache? by lazy {
        RxHttpManager.diskCache
    }

    private val cacheConfig: CacheConfig by lazy {
        param.toRequestInfo()
    }

    /**
     * Empty when param is not a BaseRequest or has no tag; an empty key turns off CallRegistry
     * tracking below.
     */
    private val cacheKey: String by lazy {
        (param as? BaseRequest<*>)?.tag ?: ""
    }

    override suspend fun await(): T {
        if (parser !is SuspendParser<T>) {
            val request = param.build()
            // 缓存模式 2：在 IO 线程读取缓存，读取不到则抛出 CacheReadFailedException
            val cacheResult = if (isCacheMode(2)) {
                withContext(Dispatchers.IO) {
                    // A null read means missing, unreadable or older than cacheValidTime; in mode
                    // 2 each of these fails the await instead of going to the network.
                    val cacheResponse = readCache(request, cacheConfig.cacheValidTime) ?: if (isCacheMode(2))
                        throw CacheReadFailedException("Cache read failed")
                    else null
                    cacheResponse?.let { parser.parse(it) }
                }
            } else null
            if (cacheResult != null) {
                return cacheResult
            }
            val call = callFactory.a(request)
            return suspendCancellableCoroutine { cont: CancellableContinuation<T> ->
                cont.invokeOnCancellation {
                    // With a tag, cancellation only unregisters the call; without one the call
                    // itself is cancelled unless S() reports true.
                    if (cacheKey.isNotEmpty()) CallRegistry.unregister(cacheKey)
                    else if (!call.S()) call.cancel()
                }

                if (cacheKey.isNotEmpty()) CallRegistry.register(cacheKey, call)

                (call as zp.g_2).c(CacheCallback(this, cont))
            }
        } else {
            // 挂起解析器：请求带上 RXHTTP_IGNORE_LOG 头，响应交由解析器的挂起函数解析
            param.addHeader("RXHTTP_IGNORE_LOG","1")
            val request = param.build()
            @Suppress("UNCHECKED_CAST")
            val suspendParser = parser as SuspendParser<T>
            suspendParser.tag = cacheKey

            val call = callFactory.a(request)
            val r = suspendCancellableCoroutine<g0_2> {
                it.invokeOnCancellation {
                    if (cacheKey.isNotEmpty()) CallRegistry.unregister(cacheKey)
                    else if (!call.S()) call.cancel()
                }

                if (cacheKey.isNotEmpty()) CallRegistry.register(cacheKey, call)

                (call as zp.g_2).c(CallContinuation(it, this))

            }
            // Parsing runs after resumption, in the caller's coroutine context rather than inside
            // the network callback.
            return suspendParser.suspendParse(r)
        }
    }


    /**
     * 是否是指定的缓存模式，任意一个即可
     */
    fun isCacheMode(vararg cacheMode: Int): Boolean {
        // An empty argument list returns false; for example isCacheMode(2, 3) is true when the
        // configured mode is 3.
        return cacheMode.any { getCacheConfig().cacheMode == it }
    }

    /**
     * 获取缓存
     */
    fun getCache(): DiskCache? = cacheInstance

    /**
     * 读取响应缓存，若未指定缓存、读取失败或已过期，则返回null
     *
     * @param maxAge 读取有效期（与响应接收时间的毫秒差比较），-1 表示不校验
     */
    fun readCache(request: c0_2, maxAge: Int): g0_2? {
        val cacheResponse = getCache()?.let {
            val key = getCacheConfig().key
            try {
                // Entries are keyed by the lowercased MD5 of the config key, the same key
                // CacheCallback.writeCache uses; any lookup or decode exception is printed and
                // treated as a miss.
                it.diskLruCache.l(Md5Util.md5(key).lowercase(Locale.ROOT))?.let { snapshot ->
                    CacheEntry(snapshot.a(0)).response(request, snapshot)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // With maxAge 60000, an entry whose l is 50000 ms behind now is returned, while one 70000
        // ms behind yields null.
        return if (cacheResponse != null && (maxAge == -1 || System.currentTimeMillis() - cacheResponse.l <= maxAge)) cacheResponse else null
    }

    /**
     * 获取缓存配置类
     */
    fun getCacheConfig(): CacheConfig = cacheConfig

    fun getCacheKey(): String = cacheKey

}
