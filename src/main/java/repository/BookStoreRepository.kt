package repository

import app.bookstore.data.BookItem
import app.bookstore.data.BookStoreDisplayType
import app.bookstore.group2.BookStoreGroupData
import bookshelf.litepal.LitePalBookStoreImpl
import bookshelf.litepal.deleteBooks
import bookshelf.litepal.saveBooks
import com.mileno.book.common.bookstore.store.bean.ServerBookShelf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The local copy of the server shelf: ServerBookShelf rows in LitePal, and the time of the last
 * sync in the server book store, both kept by LitePalBookStoreImpl.
 */
class BookStoreRepository {
    private val store = LitePalBookStoreImpl()

    fun getSyncKey() = store.lastUpdateTimeKey

    // Drops the rows and the sync time, so the next sync fetches the whole shelf again.
    suspend fun reset() = store.clearAllBooks()

    suspend fun clearAllBooks() = store.clearAllBooks()

    suspend fun getBooks(display: BookStoreDisplayType): List<BookItem> = store.findBooksUseBookWall(display)

    /** The shelf's groups, each with its first [size] books, for the groups row above the shelf. */
    suspend fun loadBookGroup(size: Int, display: BookStoreDisplayType): List<BookStoreGroupData> =
        getBooks(display).filter { it.isGroup() }.map { group ->
            BookStoreGroupData(group.getGroupId(), group.getGroupInfo()?.groupName, group.getGroupBookCount().toString(),
                group.getGroupBookList().orEmpty().take(size).mapNotNull { it.getBookInfo() })
        }

    /** One page of a group's books, pinned first, in the display type's sort. */
    suspend fun loadBookItems(groupId: String?, page: Int, limit: Int, display: BookStoreDisplayType) =
        store.findBookShelfPage(groupId, page, limit, display)

    suspend fun updateServerShelfs(list: List<ServerBookShelf>) = withContext(Dispatchers.IO) { saveBooks(store, list) }

    suspend fun deleteServerShelfs(bookIds: List<String>) = withContext(Dispatchers.IO) { deleteBooks(bookIds) }
}
