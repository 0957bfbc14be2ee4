/*
 * Deletes all ServerWebBookBean rows through LitePal, then drops the KEY_LAST_UPDATE_TIME entry
 * from the server web book preference store.
 */
package app.cache3

import androidx.datastore.preferences.core.stringPreferencesKey
import core.AppContext
import com.mileno.book.common.websearch.bean.ServerWebBookBean
import org.litepal.LitePal

internal class ClearAllBooksAction {
    suspend operator fun invoke() {
        LitePal.deleteAll(ServerWebBookBean::class.java)
        CacheStores
            .getServerWebBookStore(AppContext.context)
            .removeKey(
                stringPreferencesKey("KEY_LAST_UPDATE_TIME"),
            )
    }
}
