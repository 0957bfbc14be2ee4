package rxhttp.cache

import app.cache.CacheConfig

import app.net.Dns
import app.request.RequestSpec
import app.textformat.LoggingInterceptor
import bp.a0_2
import java.util.concurrent.TimeUnit

object RxHttpManager {
    // 是否开启访问日志
    var debugEnabled: Boolean = false

    var onRequestBuilder: ((RequestSpec<*>) -> Unit)? = null

    var onError: ((Throwable) -> Unit)? = null

    var onClientBuilder: ((a0_2.a_2) -> Unit)? = null

    // 缓存配置
    var cacheConfig: CacheConfig? = null

    // 请求拦截器
    var requestHook: ((RequestSpec<*>, Map<String, String>) -> Unit)? = null
        set(value) {
            field = value
        }

    // 获取客户端实例
    private var client : a0_2? = null
    /**
     * Built once, lazily under a lock; changing debugEnabled or onClientBuilder after the first
     * call does not affect the cached client.
     */
    @JvmStatic
    @Synchronized
    fun getClient(): a0_2 {
        if (client == null) {
            val builder = createClientBuilder()
            client = a0_2(builder)
        }
        return client!!
    }

    fun createClientBuilder() : a0_2.a_2{
        val builder = a0_2.a_2().apply {
            b(30, TimeUnit.SECONDS)
            f(30, TimeUnit.SECONDS)
            h(30, TimeUnit.SECONDS)
            d(Dns.Default)
            if (debugEnabled) {
                c.add(LoggingInterceptor(tag = "RxHttp"))
            }
        }

        // Runs after the defaults above, so it can override them.
        onClientBuilder?.invoke(builder)
        return builder
    }
}
