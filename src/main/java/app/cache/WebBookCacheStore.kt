/*
 * Keeps a web-book shelf in two LitePal tables: local WebBookBean rows while the user is logged
 * out, and ServerWebBookBean rows mirroring the server shelf while logged in. Adding, removing,
 * counting and lookup each pick their table or API by UserCenter.isLoggedIn(). syncServerBooks
 * runs after a successful server add. It uploads any local rows and deletes each one once its
 * upload succeeds. It then fetches shelf changes since a time cursor kept in the BOOK_DATA
 * DataStore, saves the newest time as the next cursor, and applies the deletions, upserts and
 * reading progress.
 */
package app.cache

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.bean.toWebBookBean
import app.datastore.DataStoreName
import app.http.cache.tryAwait
import app.log.LogManager
import app.usercenter.UserCenter
import com.frame.reader.manager.ReaderManager2
import com.mileno.book.common.bookstore.BookStoreApi
import com.mileno.book.common.websearch.bean.ServerWebBookBean
import com.mileno.book.common.websearch.bean.WebBookBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import novel.source.ReadProgress
import org.litepal.LitePal

object WebBookCacheStore {

    /**
     * The key is built on first use and then reused, so getLastUpdateKey always returns the same
     * instance.
     */
    private val lazyKey = lazy { stringPreferencesKey("KEY_LAST_UPDATE_TIME") }

    /**
     * Returns true only when the book was saved locally or the server accepted it; a null bean, an
     * empty id or an id already on the current shelf returns false without any write.
     */
    suspend fun addBookInStore(bean: WebBookBean?): Boolean {
        var added = false
        withContext(Dispatchers.IO) {
            if (bean == null) {
                return@withContext
            }
            if (bean.bookId.isEmpty()) {
                return@withContext
            }
            if (hasBook(bean.bookId)) {
                return@withContext
            }
            // Logged-out books stay in the local table until a later syncServerBooks uploads them.
            if (!UserCenter.isLoggedIn()) {
                bean.save()
                added = true
                return@withContext
            }
            // New books go up with chapter 0, page 0 and "0%"; tryAwait yields null on failure,
            // which leaves added false.
            val bookBean = BookStoreApi.addBookToShelf(
                bean, 0, 0, "0%"
            ).tryAwait()
            if (bookBean != null) {
                added = true

                LogManager.logger.log("添加成功")
                // The mirror table is not written here; the sync pulls the new book back into
                // ServerWebBookBean.
                syncServerBooks()
            }
        }
        return added
    }

    suspend fun removeBookInStore(bookId: String?): Boolean {
        if (bookId.isNullOrEmpty()) {
            return false
        }
        var deleted = false
        withContext(Dispatchers.IO) {
            // Logged out, the local rows are deleted and true is returned however many rows
            // matched.
            if (!UserCenter.isLoggedIn()) {
                LitePal.deleteAll(
                    WebBookBean::class.java,
                    "${WebBookBean::bookId.name} = ?",
                    bookId
                )
                LogManager.logger.log("删除成功")
                deleted = true
                return@withContext
            }
            // The mirror row is removed only after the server confirms the delete, so a failed
            // request leaves both copies in place.
            val delete = BookStoreApi.delete(bookId).tryAwait()
            if (delete != null) {
                deleted = true
                LogManager.logger.log("删除成功")
                LitePal.deleteAll(
                    ServerWebBookBean::class.java,
                    "${ServerWebBookBean::bookId.name} = ?",
                    bookId
                )
                deleted = true
            }
        }
        return deleted
    }

    /**
     * Returns an empty string while more books fit, else a message naming the limit. The limit
     * comes from the site config's VIP or user value, falling back to 999 or 500 when no limits
     * exist; a non-VIP with 500 rows and no config gets the message, since 500 >= 500.
     */
    suspend fun checkBookStoreLimit(): String {
        val isVip = UserCenter.isVip()
        val limit = CacheConfig.getApiSite()?.limits?.run {
            if (isVip) vipLimit else userLimit
        } ?: if (isVip) {
            999
        } else {
            500
        }
        // Counts the same table that add and remove write for the current login state.
        val storeBookSize: Int = if (!UserCenter.isLoggedIn()) {
            LitePal.count(WebBookBean::class.java)
        } else {
            LitePal.count(ServerWebBookBean::class.java)
        }
        return if (storeBookSize >= limit) {
            return "您最对可添加${limit}本书"
        } else {
            ""
        }
    }

    /**
     * Any exception from the query is swallowed and reads as false.
     */
    fun hasBook(bookId: String): Boolean {
        var bookBean: WebBookBean? = null
        try {
            bookBean = if (UserCenter.isLoggedIn()) {
                LitePal.where(
                    "${WebBookBean::bookId.name} = ?", bookId
                ).findFirst(ServerWebBookBean::class.java)?.toWebBookBean()
            } else {
                LitePal.where(
                    "${WebBookBean::bookId.name} = ?", bookId
                ).findFirst(WebBookBean::class.java)
            }
        } catch (e: Exception) {
        }
        return bookBean != null
    }


    fun getLastUpdateKey(): Preferences.Key<String> {
        return lazyKey.value
    }

    suspend fun saveLastUpdateTime(time: String) {
        // An empty time is ignored, so a sync that returned no books keeps the previous cursor.
        if (time.isNotEmpty()) {
            LogManager.logger.log("保存last_update_time=${time}")
            DataStoreProvider.getDataStore(DataStoreName.BOOK_DATA).put(getLastUpdateKey(), time)
        }
    }

    // Uploads the local books to the server shelf, then applies the server shelf changes since the last sync.
    suspend fun syncServerBooks() {
        // runCatching discards any exception from the sync; the returns inside are non-local and
        // leave syncServerBooks itself.
        runCatching {
            if (!UserCenter.isLoggedIn()) {
                return
            }
            LogManager.logger.log("开始同步全网书架")
            val books = LitePal.findAll(WebBookBean::class.java)
            books.forEach { book ->
                LogManager.logger.log("本地书籍：${book},添加到服务器")
                val readProgress = ReaderManager2.bookSourceRepo.value.getProgress(book.bookId)
                BookStoreApi.addBookToShelf(
                    book,
                    readProgress.chapterPos,
                    readProgress.pagePos,
                    book.readPercent ?: "0%"
                ).tryAwait(
                    onFailure = {
                        LogManager.logger.log("${book},添加失败：${it.message}")
                    }) ?.let {
                    LogManager.logger.log("${book},添加成功")
                    // A local row is deleted only after its upload succeeds, so failed uploads
                    // stay local for the next sync.
                    if (book.delete() < 1) {
                        LogManager.logger.log("删除本地书籍失败！！！")
                    } else {
                        LogManager.logger.log("删除本地书籍成功")
                    }
                }
            }
            // The stored cursor is empty on the first sync and is sent to getBookShelf to request
            // changes since then.
            val lastUpdate = DataStoreProvider.getDataStore(DataStoreName.BOOK_DATA)
                .data
                .map {
                    it[getLastUpdateKey()] ?: ""
                }.first()
            // A failed request or null list ends the sync before the cursor is saved.
            val bookShelfList = BookStoreApi.getBookShelf(lastUpdate)
                .tryAwait(onError = {
                    it.printStackTrace()
                })?.bookShelfList ?: return

            // newest update time among the returned books
            var lastTime = ""
            bookShelfList.run {
                if (isNotEmpty()) {
                    var time = this[0].lastUpdateTime ?: ""
                    for (bean in this) {
                        // Times compare as strings, with null treated as "", so "0002" beats
                        // "0001".
                        if (time < (bean.lastUpdateTime ?: "")) {
                            time = bean.lastUpdateTime ?: ""
                        }
                    }
                    lastTime = time
                }
            }
            saveLastUpdateTime(lastTime)
            bookShelfList.forEach {
                // Flagged books leave the mirror; the rest are upserted by bookId.
                if (it.isDelete == true) {
                    LitePal.deleteAll(
                        ServerWebBookBean::class.java,
                        "${WebBookBean::bookId.name} = ?",
                        it.bookId
                    )
                    LogManager.logger.log("删除全网书架中的书籍：${it}")
                } else {
                    it.saveOrUpdate("${WebBookBean::bookId.name} = ?", it.bookId)
                    LogManager.logger.log("保存全网书架中的书籍：${it}")
                    // Progress is stored only when both values are non-zero, so chapter 3 page 0
                    // leaves the local progress unchanged.
                    if (it.chapterPos != 0 && it.pagePos != 0) {
                        it.bookId?.let { bookId ->
                            ReaderManager2.bookSourceRepo.value.saveProgress(
                                ReadProgress(bookId, it.chapterPos, it.pagePos)
                            )
                        }
                    }
                }
            }
            LogManager.logger.log("同步完成：${bookShelfList.size}")
            LogManager.logger.log("同步全网书架结束")
        }
    }
}
