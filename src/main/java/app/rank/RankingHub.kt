/*
 * Lazily builds one shared OkHttpClient and a fixed list of named ranking sources, each created
 * only on the first read of its getter. Both are held by Kotlin lazy in its default synchronized
 * mode, so concurrent first reads build each value once.
 */
package app.rank

import app.net.SiteHosts
import app.textformat.LoggingInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object RankingHub {

    private val httpClientLazy = lazy(HttpClientProvider)

    private val rankingListLazy = lazy(RankingListProvider)

    val httpClient: OkHttpClient
        get() = httpClientLazy.value

    val rankingList: List<Pair<String, RankSite>>
        get() = rankingListLazy.value

    /**
     * Linear search on the exact display name that returns the first match, or null if none
     * matches; for example, "起点月票榜" yields the QidianRank instance.
     */
    fun findRankingByName(name: String): RankSite? {
        return rankingList.find { it.first == name }?.second
    }

    private object HttpClientProvider : Function0<OkHttpClient> {
        override fun invoke(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            // Application interceptors run in the order they are added, so the logging interceptor
            // sees each request before SiteHosts does.
            builder.connectTimeout(15L, TimeUnit.SECONDS)
            builder.readTimeout(15L, TimeUnit.SECONDS)
            builder.addInterceptor(LoggingInterceptor("RankingHub"))
            builder.addInterceptor(SiteHosts)
            return builder.build()
        }
    }

    private object RankingListProvider : Function0<List<Pair<String, RankSite>>> {
        override fun invoke(): List<Pair<String, RankSite>> {
            // This order is the order in which callers iterating rankingList see the sources.
            return listOf(
                "百度风云榜" to BaiduRank(),
                "起点月票榜" to QidianRank()
            )
        }
    }
}
