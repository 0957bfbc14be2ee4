package app.rank

import bp.a0_2
import java.util.concurrent.TimeUnit

object RankingHub {

    /**
     * Kotlin's default lazy is synchronized, so the client is built once on first read and then
     * shared.
     */
    private val httpClientLazy = lazy(HttpClientProvider)

    private val rankingListLazy = lazy(RankingListProvider)

    val httpClient: a0_2
        get() = httpClientLazy.value

    val rankingList: List<Pair<String, RankSite>>
        get() = rankingListLazy.value

    fun findRankingByName(name: String): RankSite? {
        // The first entry with an exactly matching name wins; null when none matches.
        return rankingList.find { it.first == name }?.second
    }

    private object HttpClientProvider : Function0<a0_2> {
        override fun invoke(): a0_2 {
            val builder = a0_2.a_2()
            builder.b(15L, TimeUnit.SECONDS)
            builder.f(15L, TimeUnit.SECONDS)
            builder.a(HttpInterceptor())
            return a0_2(builder)
        }
    }

    private object RankingListProvider : Function0<List<Pair<String, RankSite>>> {
        override fun invoke(): List<Pair<String, RankSite>> {
            return listOf(
                "百度风云榜" to BaiduRank(),
                "起点月票榜" to QidianRank()
            )
        }
    }
}
