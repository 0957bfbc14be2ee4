/*
 * Holds the book manager screen's loaded shelf and the user's checked books and groups. loadData
 * fills rows from the local store or the server, according to login state and the cached display
 * type. putBook and putGroup record checks in itemMap. visibleItems and titles expand that map
 * into a flat book list, turning each checked group into its books from the database.
 */
package bookstore.manage.viewmodel

import androidx.collection.SimpleArrayMap
import androidx.lifecycle.ViewModel
import adapter.NullSafeList
import app.bookmanage.ui.BookManagerSelection
import app.bookshelf.BookShelfData
import app.bookstore.data.BookStoreDisplayType
import app.cache3.CacheStores
import app.cache.LocalBookStore
import app.usercenter.UserCenter
import com.mileno.book.common.bookstore.store.bean.ServerBookShelf
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal

class BookStoreManagerViewModel() : ViewModel() {
    /**
     * Read once in init from the homeV1 cache; a missing key or a null stored object gives a
     * default BookStoreDisplayType.
     */
    val displayType: BookStoreDisplayType
    /**
     * Keys are a book id plus "book" or a group id plus "group". Unchecking stores null instead of
     * removing the key, so entries only go away in onCleared.
     */
    val itemMap = SimpleArrayMap<String, BookShelfData?>()
    /**
     * Counts books, not rows, from the last loadData, and is reset to 0 at its start.
     */
    var loadedCount = 0
    /**
     * Recomputed on every read, with one database query per checked group.
     */
    val visibleItems: List<BookShelfData>
        get() {
            val list = ArrayList<BookShelfData>()
            val size = itemMap.size()
            var i = 0
            while (i < size) {
                val item = itemMap.valueAt(i)
                if (item != null) {
                    if (item.isGroup()) {
                        // A checked group contributes all of its books
                        val groupId = item.getGroupId()
                        ServerBookStoreManager
                        val groupBooks: List<BookShelfData>
                        // Pinned books come first, then the most recently read for the default
                        // sort, otherwise the most recently created.
                        if (displayType.isSortWayDefault()) {
                            groupBooks = LitePal.where("group_id = ?", groupId).order("istop desc,last_read_date desc").find(
                                ServerBookShelf::class.java).map { it.parseBookShelfData() }
                        } else {
                            groupBooks = LitePal.where("group_id = ?", groupId).order("istop desc,create_date desc").find(
                                ServerBookShelf::class.java).map { it.parseBookShelfData() }
                        }
                        list.addAll(groupBooks)
                    } else if (item.getBookId()?.isNotEmpty() == true) {
                        list.add(item)
                    }
                }
                i++
            }
            // The order follows the map's hash order, not the order in which items were checked.
            return list
        }

    init {
        displayType = if (CacheStores.homeV1
                .contains2("KEY_DISPLAY_TYPE_displaytype")
        ) CacheStores.homeV1
            .getObject("KEY_DISPLAY_TYPE_displaytype", BookStoreDisplayType::class.java) ?: BookStoreDisplayType() else BookStoreDisplayType()
    }

    /**
     * Book ids of visibleItems with null ids dropped; each read recomputes visibleItems and its
     * queries.
     */
    val titles: List<String>
        get() = visibleItems.mapNotNull { it.getBookId() }.toMutableList()

    fun isBookChecked(bookId: String): Boolean {
        val item = itemMap[bookId + "book"]
        // An unchecked entry is null and a missing key also gives null, so both read as false.
        return item?.getBookId() == bookId
    }

    fun isGroupChecked(groupId: String): Boolean {
        val item = itemMap[groupId + "group"]
        return item?.getGroupInfo()?.id == groupId
    }

    /**
     * Switches to IO. Logged-out users read the local store, sorted by read or create date.
     * Logged-in users get the server manager's query for the display type.
     */
    suspend fun loadData(): NullSafeList<Any> {
        val items = NullSafeList<Any>()
        withContext(Dispatchers.IO) {
            loadedCount = 0
            val list = if (!UserCenter.isLoggedIn()) {
                if (displayType.isSortWayDefault()) LocalBookStore.getInstance().getBooksByReadDate() else LocalBookStore.getInstance().getBooksByCreateDate()

            } else {
                ServerBookStoreManager.queryBooks(displayType)
            }
            if (displayType.isTypeOne()) {
                // Pack up to three books into each row
                var i = 0
                // For 7 books the rows hold books 1–3, 4–6 and 7 alone, and loadedCount ends at 7.
                while (i < list.size) {
                    loadedCount += 1
                    val selection = BookManagerSelection(list[i])
                    if (i + 1 < list.size) {
                        selection.second = list[i + 1]
                        loadedCount += 1
                    }
                    if (i + 2 < list.size) {
                        selection.third = list[i + 2]
                        loadedCount += 1
                    }
                    items.add(selection)
                    i += 3
                }
            } else {
                // In list mode each book is its own item.
                loadedCount += list.size
                items.addAll(list)
            }
        }
        return items
    }

    fun putBook(book: BookShelfData?, checked: Boolean) {
        book?.let {
            // A null id still builds a key, "nullbook".
            itemMap.put(book.getBookId() + "book", if (checked) book else null)
        }
    }

    fun putGroup(book: BookShelfData?, checked: Boolean) {
        book?.let {
            // A null group id builds the key "nullgroup".
            itemMap.put(book.getGroupInfo()?.id + "group", if (checked) book else null)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops all selection state when the ViewModel is destroyed.
        itemMap.clear()
    }
}
