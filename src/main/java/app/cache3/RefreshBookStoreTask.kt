/*
 * Sets ServerBookStoreManager.dataChanged to true and does nothing else.
 */
package app.cache3

import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

object RefreshBookStoreTask {
    suspend fun refresh(){
        ServerBookStoreManager.dataChanged = true
    }
}
