/*
 * Holds the bookshelf screen's state. loadData fetches books from the local store or the server,
 * ordered and laid out by the cached display type. Separately, shelfEntries records selected books
 * and groups, which loadItems expands into a flat book list and getNames reduces to ids.
 */
package bookshelf

import androidx.collection.SimpleArrayMap
import androidx.lifecycle.ViewModel
import app.bookstore.data.BookItem
import app.bookstore.data.BookStoreDisplayType
import app.cache3.CacheStores
import app.localshelf.LocalShelfStore
import app.usercenter.UserCenter
import app.shelf.ShelfAdapter.Data as ShelfItem
import app.usercenter.isServerMode
import com.mileno.book.common.bookstore.store.bean.ServerBookShelf
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import java.util.Objects

class BookShelfViewModel : ViewModel() {

    /**
     * Counts books, not rows, placed by the last loadData call, and is reset to zero at the start
     * of each call.
     */
    var loadedCount = 0

    /**
     * Read once when the view model is built; a missing cache key or a null stored object both
     * fall back to a default BookStoreDisplayType.
     */
    val displayType = if (CacheStores.homeV1.contains2("KEY_DISPLAY_TYPE_displaytype")) {
        CacheStores.homeV1.getObject(
            "KEY_DISPLAY_TYPE_displaytype",
            BookStoreDisplayType::class.java
        ) ?: BookStoreDisplayType()
    } else {
        BookStoreDisplayType()
    }

    /**
     * Keys are a book id plus "book" or a group id plus "group", so equal ids never collide.
     * Deselecting stores null rather than removing the key, and loadItems skips those null values.
     */
    val shelfEntries = SimpleArrayMap<String, BookItem?>()


    suspend fun loadData(): List<Any> {


        val list = arrayListOf<Any>()

        withContext(Dispatchers.IO) {
            loadedCount = 0
            // Local mode orders by read time for the default sort way and by creation time
            // otherwise; server mode hands displayType to the manager.
            val books = if (!UserCenter.isServerMode()) {
                if (displayType.isSortWayDefault()) {
                    LocalShelfStore.loadByReadTime()
                } else {
                    LocalShelfStore.loadByCreateTime()
                }
            } else {
                ServerBookStoreManager.queryBooks(displayType)
            }

            if (displayType.isTypeOne()) {
                val length = books.size

                // Pack the books three to a row
                var index = 0
                // Each pass consumes up to three books and then advances index once more. For
                // seven books this gives rows [0,1,2], [3,4,5] and [6], so list gets three rows
                // and loadedCount reaches seven.
                while (index < length) {
                    loadedCount++
                    val shelfItem = ShelfItem(books[index])

                    if (++index < length) {
                        shelfItem.two = books[index]
                        loadedCount++
                    }

                    if (++index < length) {
                        shelfItem.three = books[index]
                        loadedCount++
                    }


                    list += shelfItem
                    index++
                }
            } else {
                loadedCount += books.size
                list.addAll(books)
            }
        }

        return list
    }

    fun loadItems(): List<BookItem> {

        val list = arrayListOf<BookItem>()


        cfor@ for (index in 0 until shelfEntries.size()) {
            val item = shelfEntries.valueAt(index) ?: continue


            if (item.isGroup()) {
                val id = item.getGroupId()
                Objects.requireNonNull(ServerBookStoreManager.storeRepository)
                // Pinned rows (istop) come first, then the newest last-read date for the default
                // sort way or the newest creation date otherwise.
                val bookList = if (displayType.isSortWayDefault()) {
                    LitePal.where(
                        "group_id = ?", id
                    )
                        .order("istop desc,last_read_date desc").find(ServerBookShelf::class.java)
                        .map { bookShelf ->
                            bookShelf.parseBookShelfData()
                        }
                } else {
                    LitePal.where(
                        "group_id = ?",
                        id
                    )
                        .order("istop desc,create_date desc").find(ServerBookShelf::class.java)
                        .map { bookShelf ->
                            bookShelf.parseBookShelfData()
                        }
                }
                list.addAll(bookList)
            } else {
                item.getBookId()?.takeIf { it.isNotEmpty() }?.let {
                    list.add(item)
                } ?: continue
            }
        }

        return list
    }

    fun getNames(): List<String> {
        return loadItems().mapNotNull {
            it.getBookId()
        }
    }

    /**
     * When the entry is missing or null, the result is true only if id itself is null.
     */
    fun isBookShelved(id: String?): Boolean {
        return shelfEntries.get(id + "book")?.getBookId() == id
    }

    fun isGroupShelved(id: String?): Boolean {
        return shelfEntries.get(id + "group")?.getGroupInfo()?.id == id
    }

    /**
     * With isAdd false the value becomes null, which isBookShelved and loadItems treat as not
     * shelved.
     */
    fun putBook(bookItem: BookItem?, isAdd: Boolean = false) {
        bookItem?.let {
            shelfEntries.put(it.getBookId() + "book", if (isAdd) bookItem else null)
        }
    }

    fun putGroup(bookItem: BookItem?, isAdd: Boolean = false) {
        bookItem?.let {
            shelfEntries.put(it.getGroupInfo()?.id + "group", if (isAdd) bookItem else null)
        }
    }

    override fun onCleared() {
        super.onCleared()
        shelfEntries.clear()
    }
}
