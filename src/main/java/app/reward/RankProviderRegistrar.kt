/*
 * Registers BookCoinRankUserProvider for UserRankUserData items on a MultiTypeAdapter and is
 * passed as the registration callback when rank lists are set up.
 */
package app.reward

import adapter.MultiTypeAdapter
import app.ranking.UserRankUserData
import com.mileno.book.common.drarator.reward.provider.BookCoinRankUserProvider

object RankProviderRegistrar : (MultiTypeAdapter<Any>) -> Unit {
    override fun invoke(adapter: MultiTypeAdapter<Any>) {
        adapter.register(
            UserRankUserData::class.java,
            BookCoinRankUserProvider(),
        )
    }
}
