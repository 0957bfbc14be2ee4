package app.reward

import adapter.MultiTypeAdapter
import com.mileno.book.common.drarator.reward.provider.BookMivoMexUserProvider
import app.ranking.UserRankUserData

/**
 * Maps UserRankUserData rows to BookMivoMexUserProvider for the list adapter.
 */
val RankAdapterRegistrar : (MultiTypeAdapter<Any>) -> Unit ={
        it.register(UserRankUserData::class.java, BookMivoMexUserProvider())
}
