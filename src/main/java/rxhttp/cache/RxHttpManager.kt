/*
 * Holds process-wide HTTP settings and hooks, and lazily builds one shared OkHttpClient from them.
 */
package rxhttp.cache


import app.request.RequestSpec
import app.net.SiteHosts
import app.textformat.LoggingInterceptor
import okhttp3.Dns
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object RxHttpManager {
    // 是否开启访问日志
    var debugEnabled: Boolean = false

    var onRequestBuilder: ((RequestSpec<*>) -> Unit)? = null

    var onError: ((Throwable) -> Unit)? = null

    var onClientBuilder: ((OkHttpClient.Builder) -> Unit)? = null

    // 缓存配置
    var cacheConfig: CacheConfig? = null

    // 请求拦截器
    var requestHook: ((RequestSpec<*>, Map<String, String>) -> Unit)? = null
        set(value) {
            field = value
        }

    // 获取客户端实例
    private var client : OkHttpClient? = null
    /**
     * The client is built once under the object's lock, so later changes to debugEnabled or
     * onClientBuilder do not affect it.
     */
    @JvmStatic
    @Synchronized
    fun getClient(): OkHttpClient {
        if (client == null) {
            val builder = createClientBuilder()
            client = builder.build()
        }
        return client!!
    }

    fun createClientBuilder() : OkHttpClient.Builder{
        val builder = OkHttpClient.Builder().apply {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            dns(Dns.SYSTEM)
            // OkHttp runs application interceptors in the order they were added, so the logger,
            // when enabled, sees requests after SiteHosts has handled them.
            addInterceptor(SiteHosts)
            if (debugEnabled) {
                addInterceptor(LoggingInterceptor(tag = "RxHttp"))
            }
        }

        // The hook runs last, so it can replace the timeouts and DNS set above or add more
        // interceptors.
        onClientBuilder?.invoke(builder)
        return builder
    }
}
