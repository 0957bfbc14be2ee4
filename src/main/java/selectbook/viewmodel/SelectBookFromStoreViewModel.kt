/*
 * Loads one page of server bookshelf rows for a book picker. loadBook reads the stored display
 * type, using a default one when none is stored or it reads as null. That type picks whether rows
 * are ordered by last_read_date or by create_date. Each row is then converted with
 * parseBookShelfData and its grouping fields are reset.
 */
package selectbook.viewmodel

import androidx.lifecycle.ViewModel
import app.bookstore.data.BookItem
import app.bookstore.data.BookStoreDisplayType
import app.cache3.CacheStores
import com.mileno.book.common.bookstore.store.bean.ServerBookShelf
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import java.util.Objects
import org.litepal.LitePal

class SelectBookFromStoreViewModel : ViewModel() {

    suspend fun loadBook(page: Int): List<BookItem> {
        val displayType = if (CacheStores.homeV1.contains("KEY_DISPLAY_TYPE_displaytype")) {
            CacheStores.homeV1.get("KEY_DISPLAY_TYPE_displaytype", BookStoreDisplayType::class.java)
                ?: BookStoreDisplayType()
        } else {
            BookStoreDisplayType()
        }
        Objects.requireNonNull(ServerBookStoreManager.shelfRepository)
        // 30 shelf entries per page, newest first
        val bookShelves = if (displayType.isSortWayDefault) {
            // page is 1-based: page 1 reads rows 0 to 29, and page 3 skips 60 rows and reads up to
            // 30.
            LitePal.order("last_read_date desc").limit(30).offset((page - 1) * 30)
                .find(ServerBookShelf::class.java)
        } else {
            LitePal.order("create_date desc").limit(30).offset((page - 1) * 30)
                .find(ServerBookShelf::class.java)
        }.map {
            it.parseBookShelfData()
        }.toMutableList().onEach {
            // Every returned item gets the same group and sort values and no folder, whatever the
            // stored row held.
            it.groupId = "0"
            it.sortWay = "0"
            it.folderId = null
        }
        return bookShelves
    }

}
