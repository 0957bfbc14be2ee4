/*
 * Registers BookMivoMexUserProvider for UserRankUserData items, as a function object that can be
 * passed as an adapter setup callback.
 */
package app.book.reward

import app.mivomex.UserRankUserData
import com.mileno.book.common.drarator.reward.provider.BookMivoMexUserProvider
import adapter.MultiTypeAdapter

object MivoMexAdapterSetup : (MultiTypeAdapter<Any>) -> Unit {
    override fun invoke(adapter: MultiTypeAdapter<Any>) {
        adapter.run {
            register(UserRankUserData::class.java, BookMivoMexUserProvider())
        }
    }

}
