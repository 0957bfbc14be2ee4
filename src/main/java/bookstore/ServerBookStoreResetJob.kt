/*
 * Marks the server bookstore manager as not running by clearing its shared flag.
 */
package bookstore

import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

object ServerBookStoreResetJob {

    suspend fun run() {
        ServerBookStoreManager.isRunning = false
    }
}
