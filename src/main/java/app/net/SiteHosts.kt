package app.net

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The search and chart sites that the web search and the rankings read. When the "book.sites.url" setting (a system
 * property; the tests and AppLaunch set it, a normal run has none) names a host, their requests go there, with the
 * site's name kept in the Host header, so that the sites' replacement answers them; the sites' URLs stay as written.
 */
object SiteHosts : Interceptor {
    private val hosts = setOf("cn.bing.com", "www.so.com", "www.sogou.com", "top.baidu.com", "www.qidian.com")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = System.getProperty("book.sites.url")?.toHttpUrlOrNull()
        if (target == null || request.url.host !in hosts) return chain.proceed(request)
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(url).header("Host", request.url.host).build())
    }
}
