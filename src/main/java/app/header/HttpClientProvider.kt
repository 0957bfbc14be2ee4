/*
 * Lazily builds the single OkHttpClient behind client on first access. It uses 30-second connect,
 * read and write timeouts, TLS with the platform default trust manager, and a 10 MiB disk cache.
 * It adds HeaderInterceptor before ServerTime, so ServerTime sees the request with the headers and
 * token already in place. By default it bypasses any system proxy.
 */
package app.header

import okhttp3.Cache
import okhttp3.OkHttpClient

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

        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .sslSocketFactory(sFactory, trustManager)


        // The external cache directory is used when present, and the internal one when
        // externalCacheDir is null.
        val cacheDir = "${(AppContext.context.externalCacheDir ?: AppContext.context.cacheDir).path}${File.separator}xb_http_cache"
        val cacheFile = File(cacheDir)
        val cacheSize = 10 * 1024 * 1024 // 10 MiB
        builder.cache(Cache(cacheFile, cacheSize.toLong()))

        builder.addInterceptor(HeaderInterceptor)
        builder.addInterceptor(ServerTime)

        // A missing key counts as true, so the proxy is bypassed unless the config explicitly
        // stores false.
        val noProxy = CacheStores.config.getBoolean("NO_PROXY", true)

        if (noProxy) {
            builder.proxy(Proxy.NO_PROXY)
        }

        builder.build()
    }

    val client: OkHttpClient by clientLazy

    private fun defaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificates; first
        // throws if no X509TrustManager is returned.
        factory.init(null as KeyStore?)
        return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }
}
