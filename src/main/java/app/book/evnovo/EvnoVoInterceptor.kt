package app.book.evnovo

import app.elvotor.UserAgents
import okhttp3.Interceptor
import okhttp3.Response

/** The rank sites' requests go out with a browser's User-Agent, as the pages are read like a browser reads them. */
class EvnoVoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", UserAgents.uaStringArray.random()).build())
}
