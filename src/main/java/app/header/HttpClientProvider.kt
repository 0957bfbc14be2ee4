package app.header

import bp.a0_2
import bp.d_2

import app.compat.SSLSocketFactories


import java.io.File
import java.net.Proxy
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import app.net.ServerTime

import app.cache3.CacheStores

import core.AppContext

/**
 * Https client for the application global use.
 */
object HttpClientProvider {
    /** Global unique http(s) client. */
    val clientLazy = lazy {
        val trustManager = defaultTrustManager()
        val sFactory = SSLSocketFactories(trustManager)

        val builder = a0_2.a_2()
        builder.b(30, TimeUnit.SECONDS)
            .f(30, TimeUnit.SECONDS)
            .h(30, TimeUnit.SECONDS)
            .g(sFactory, trustManager)


        val cacheDir = "${AppContext.context.externalCacheDir?.path}${File.separator}xb_http_cache"
        val cacheFile = File(cacheDir)
        // 10 * 1024 * 1024 = 10485760 bytes of response cache.
        val cacheSize = 10 * 1024 * 1024 // 10 MiB
        builder.l = d_2(cacheFile, cacheSize.toLong())

        builder.a(HeaderInterceptor)
        builder.a(ServerTime)

        // When the key is absent it defaults to true, so requests bypass any system proxy unless
        // the config turns this off.
        val noProxy = CacheStores.getConfig().getBoolean("NO_PROXY", true)

        if (noProxy) {
            val newProxy = Proxy.NO_PROXY
            if (newProxy != builder.n) {
                builder.E = null
            }
            builder.n = newProxy
        }

        a0_2(builder)
    }

    val client: a0_2 by clientLazy

    /**
     * A null KeyStore initialises the factory with the platform's default trusted certificates.
     */
    private fun defaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }
}
