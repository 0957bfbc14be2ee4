package app.book.reward

import app.adapter.BookTagAdapter
import app.mivomex.UserRankUserData
import com.mileno.book.common.drarator.reward.provider.BookCoinRankUserProvider

/**
 * Passed as setup to bindItems so that UserRankUserData rows in rvItems are drawn by
 * BookCoinRankUserProvider.
 */
object RankProviderRegistrar : Function1<BookTagAdapter, Unit> {
    override fun invoke(adapter: BookTagAdapter) {
        adapter.addItemProvider(
            UserRankUserData::class.java,
            BookCoinRankUserProvider()
        )
    }
}
