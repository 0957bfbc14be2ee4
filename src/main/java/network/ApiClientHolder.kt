/*
 * Builds one shared a0_2 client on the first getHttpClient call and returns that same instance on
 * every later call. Kotlin's default lazy is synchronized, so concurrent first calls still build
 * it only once. The builder gets three 30-second settings, a custom TLS socket factory and trust
 * manager, a disk cache, HeaderInterceptor, a debug-only zd.b_2 entry and, in test environments, a
 * proxy override.
 */
package network

import app.appContext
import app.cache3.CacheStores
import app.measurement.EmptyClickHandler
import app.tls.CompatSslSocketFactory
import app.tls.CompatTrustManager
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit

import up.a0_2
import up.d_2

object ApiClientHolder {
    private val httpClientLazy = lazy {
        val trustManager = CompatTrustManager()
        val sslSocketFactory = CompatSslSocketFactory(trustManager)
        val builder = a0_2.a_2().apply {
            b(30, TimeUnit.SECONDS)
            f(30, TimeUnit.SECONDS)
            h(30, TimeUnit.SECONDS)
            g(sslSocketFactory, trustManager)
            // The size argument is 10 × 1024 × 1024 = 10,485,760 bytes. The directory sits under
            // the external cache dir, or the internal one when external storage is unavailable.
            l = d_2(File((appContext.externalCacheDir ?: appContext.cacheDir).path + File.separator + "xb_http_cache"), 10L * 1024 * 1024)
            c.add(HeaderInterceptor())
            if (EmptyClickHandler.isDebugBuild()) {
                val loggingBuilder = zd.b_2.a_2()
                loggingBuilder.d = 2
                loggingBuilder.c = 2
                c.add(zd.b_2(loggingBuilder, null))
            }

            // A missing NO_PROXY key counts as true, so test environments use Proxy.NO_PROXY, a
            // direct connection, unless the flag was stored as false; E is cleared only when n
            // actually changes.
            if (EmptyClickHandler.isTestEnv() && CacheStores.txtCache.getBoolean("NO_PROXY", true)) {
                val proxy = Proxy.NO_PROXY
                if (proxy != n) {
                    E = null
                }
                n = proxy
            }
        }
        a0_2(builder)
    }

    @JvmStatic
    fun getHttpClient(): a0_2 {
        return httpClientLazy.value
    }
}
