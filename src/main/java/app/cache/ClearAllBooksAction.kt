/*
 * Deletes all ServerWebBookBean rows through LitePal, then removes the last-update key from the
 * server web book store.
 */
package app.cache

import app.router3.AppHolder
import com.mileno.book.common.websearch.bean.ServerWebBookBean
import org.litepal.LitePal

suspend fun clearAllBooks(){
    LitePal.deleteAll(ServerWebBookBean::class.java)
    removeKey(DataStoreProvider.getServerWebBookStore(AppHolder.context),WebBookCacheStore.getLastUpdateKey())

}
