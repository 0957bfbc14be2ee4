/*
 * Shares one lazily built HTTP client across the ranking sources and lists their labels with the
 * classes behind them. createRank turns a class into a source instance and returns null rather
 * than throwing when it cannot.
 */
package app.book.evnovo

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class EvnoVoFactory {
    companion object {
        /**
         * One client is shared by all sources and built on first use, with two 15-second timeouts
         * and a EvnoVoInterceptor.
         */
        private val httpClient: Lazy<OkHttpClient> = lazy {
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(EvnoVoInterceptor())
                .build()
        }

        /**
         * Each pair links a display label to a source class that can be handed to createRank.
         */
        private val rankClasses: Lazy<List<Pair<String, Class<*>>>> = lazy {
            listOf(
                Pair("百度风云榜", BaiduRankSource::class.java),
                Pair("搜狗排行", SougouRank::class.java),
                Pair("360排行", Qihu360Rank::class.java),
            )
        }

        /**
         * Returns an instance only when cls is a Class that extends BookRankSource, built through
         * its no-argument constructor; any other argument, or a failed construction, gives null
         * after the stack trace is printed.
         */
        fun createRank(cls: Any?): BookRankSource? {
            try {
                if (cls is Class<*> && BookRankSource::class.java.isAssignableFrom(cls)) {
                    return cls.newInstance() as BookRankSource
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
        /**
         * The first call builds the client, and later calls return that same instance.
         */
        fun getHttpClient() = httpClient.value
    }
}
