/*
 * Setup callback for a MultiTypeAdapter that registers BookCoinRankUserProvider to draw
 * UserRankUserData items; both ranking screens pass it to bindItems.
 */
package app.book.reward

import adapter.MultiTypeAdapter
import app.mivomex.UserRankUserData
import com.mileno.book.common.drarator.reward.provider.BookCoinRankUserProvider

object RankProviderRegistrar : Function1<MultiTypeAdapter, Unit> {
    override fun invoke(adapter: MultiTypeAdapter) {
        adapter.addItemProvider(
            UserRankUserData::class.java,
            BookCoinRankUserProvider()
        )
    }
}
