/*
 * Keeps the user's book shelf in step between the server and local LitePal tables, through one
 * object shared by all callers. For signed-in users, shelf edits are posted to endpoints built by
 * apiUrl, and the results are mirrored into ServerBookShelf rows. For signed-out users, adding and
 * deleting touch only LocalBookDetail rows, which syncLocalBookStore later uploads one by one.
 * syncServerBookStore pulls shelf changes made after a stored last-update time, after
 * forceSyncBookStore's one-time reset. Mutations raise dataChanged, which screens read through
 * isNeedSync to learn the shelf must be reloaded.
 */
package com.mileno.book.common.bookstore.store.manager

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import app.usercenter.UserCenter
import android.content.ContentValues
import android.os.SystemClock
import androidx.datastore.preferences.core.booleanPreferencesKey
import core.AppContext
import await.AwaitImpl
import app.http.cache.tryAwait
import bookdata.BookDeleteResponse
import app.bookstore.data.BookItem
import app.bookstore.data.BookShelfResponse
import app.bookstore.data.BookStoreDisplayType
import app.net.ServerTime
import com.blankj.utilcode.util.TimeUtils
import com.mileno.book.common.bookstore.store.bean.ServerBookShelf
import com.mileno.book.common.cache.LocalBookDetail
import com.mileno.book.http.API
import com.mileno.book.http.SimpleParser
import com.mileno.book.http.parseEmpty
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.litepal.LitePal
import prefs.AppStore
import app.cache3.put
import repository.BookStoreRepository
import app.request.PostRequest
import java.util.Date
import com.blankj.utilcode.util.NetworkUtils

object ServerBookStoreManager {
    // API's initializer gives the shared client its headers (the token), as BookStoreApi's does.
    init {
        API
    }

    /**
     * Preference flag whose absence means a forced reset is still pending; it is lazy so the key
     * is built only on first use.
     */
    private val forceSyncKey by lazy {
        booleanPreferencesKey("KEY_FORCE_SYNC_144")
    }

    val storeRepository by lazy {
        BookStoreRepository()
    }

    /**
     * Runs the repository reset at most once per install: the missing flag reads as true, so the
     * first call stores false before resetting, and every later call returns at the check.
     */
    suspend fun forceSyncBookStore() {
        val isForceSync = AppStore.dataStore(AppContext.get()).data.map {
            it[forceSyncKey] ?: true
        }.first()
        if (!isForceSync) {
            return
        }
        AppStore.dataStore(AppContext.get()).put(forceSyncKey, false)
        storeRepository.reset()
    }

    suspend fun queryBooks(display: BookStoreDisplayType): List<BookItem> {
        return storeRepository.getBooks(display)
    }

    // 基础地址为空时先从存储中读取
    private fun apiUrl(path: String): String {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Joined with no separator, so the stored base URL must end with a slash for paths such as
        // "v1/book_shelf/shelf_list" to form a valid address.
        return CacheUrl.baseUrl + path
    }

    /**
     * Incremental pull of the server shelf. The last saved update time is sent so the server can
     * return only newer entries, and the newest time in the reply is saved for the next call.
     */
    suspend fun syncServerBookStore() {
        forceSyncBookStore()
        val syncDate = AppStore.dataStore(AppContext.get()).data.map {
            it[storeRepository.getSyncKey()] ?: ""
        }.first()
        // 进行重置
        if (syncDate.isNullOrEmpty()) {
            storeRepository.reset()
        }

        val postRequest = PostRequest(apiUrl("v1/book_shelf/shelf_list"), 3).apply {
            forceJson = true
            addQuery("last_update_time", syncDate, false)
        }
        val serverBookShelf = AwaitImpl(
            postRequest,
            object : SimpleParser<BookShelfResponse>() {},
            RxHttpManager.getClient()
        ).tryAwait { }
        // A null response or a null list ends the sync without touching the saved time or
        // dataChanged.
        val shelfList = serverBookShelf?.shelfList ?: return

        // Entries lacking a book id or a name are dropped before they reach the repository or the
        // time calculation.
        val list = shelfList.filter {
            !it.book_main_id.isNullOrEmpty() && !it.name.isNullOrEmpty()
        }
        if (list.isNotEmpty()) {
            storeRepository.updateServerShelfs(list)
        }
        // Takes the greatest last_update_time by string comparison, starting from "" so missing
        // times never win; for "5", "7", "6" the fold yields "7". This matches time order only
        // while every value shares one fixed-width format.
        val max =
            list.fold("") { acc, element -> if (acc < element.last_update_time.orEmpty()) element.last_update_time.orEmpty() else acc }
        if (max.isNotEmpty()) {
            AppStore.dataStore(AppContext.get()).put(
                storeRepository.getSyncKey(),
                max
            )
        }
        // Assigned rather than only raised, so an empty reply clears a change flag set earlier by
        // another call.
        dataChanged = list.isNotEmpty()
    }

    /**
     * Uploads each LocalBookDetail row to the server shelf and deletes the row only after its
     * request returns a result, so failed uploads stay queued for the next call; any exception
     * stops the loop and is only printed.
     */
    suspend fun syncLocalBookStore() {
        try {
            if (!NetworkUtils.isConnected()) {
                return
            }
            // 查询待同步的本地书籍
            val localBookDetails = LitePal.findAll(LocalBookDetail::class.java)
            localBookDetails.forEach {
                val postRequest = PostRequest(apiUrl("v1/book_shelf/add_book_shelf"), 3).apply {
                    addQuery("book_main_id", it.bookId.orEmpty(), false)
                }
                postRequest.parseEmpty().tryAwait { }?.apply {
                    it.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加入书架：已登录时加入服务器书架，否则加入本地书架
     */
    suspend fun addBookInStore(
        bookId: String?,
        bookName: String?,
        author: String?,
        img: String?,
        abstract: String?,
        removeLocal: Boolean
    ): Boolean {
        // Signed-in users need only the id; the local branch below also requires a name and
        // returns false without one.
        if (bookId.isNullOrEmpty()) return false
        if (UserCenter.isLoggedIn()) {
            val postRequest = PostRequest(apiUrl("v1/book_shelf/add_book_shelf"), 3).apply {
                addQuery("book_main_id", bookId, false)
            }
            // The error handler forwards failures to the shared onError hook only when removeLocal
            // is true; otherwise a failure just yields false.
            val ret = postRequest.parseEmpty().tryAwait {
                if (removeLocal) {
                    RxHttpManager.onError?.invoke(it)
                }
            }
            if (ret != null) {
                dataChanged = true
                return true
            }
            return false
        } else {
            if (bookName.isNullOrEmpty()) return false
            // 本地书架
            var abook = try {
                LitePal.where("bookId = ?", bookId).findFirst(LocalBookDetail::class.java)
            } catch (e: Exception) {
                null
            }
            // flag is the result of save() for a new row, false if saving throws, and false when
            // the book is already stored, so a duplicate add reports false.
            var flag = if (abook == null) {
                try {
                    val date = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                    val time = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                    abook = LocalBookDetail(
                        bookId,
                        bookName,
                        author = author,
                        category = "",
                        intro = abstract,
                        finish_type = "",
                        cover = img,
                        readPercent = null,
                        lastReadChapter = "加入尚未阅读",
                        update_time = date,
                        create_time = time
                    )
                    abook.save()
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }
            // Raised even when nothing was saved, so a duplicate or failed local add still makes
            // screens reload.
            dataChanged = true
            return flag
        }
    }

    /**
     * 检查id对应的书是否已下架
     */
    suspend fun checkBookDelete(bookId: String?): Boolean {
        // Null or empty ids return false without any request.
        bookId ?: return false
        if (bookId.isEmpty()) return false

        val postRequest = PostRequest(apiUrl("v1/book_shelf/check_book_delete"), 3).apply {
            addQuery("book_main_id", bookId, false)
            forceJson = true
        }
        val deleteResponse = AwaitImpl(
            postRequest,
            object : SimpleParser<BookDeleteResponse>() {},
            RxHttpManager.getClient()
        ).tryAwait { }

        // A failed request counts as not sold out; a positive answer marks every ServerBookShelf
        // row of that book with is_sold_out "1".
        val result = deleteResponse?.isSoldOut() ?: false
        if (result) {
            ContentValues().apply {
                put("is_sold_out", "1")
            }.apply {
                LitePal.updateAll(
                    ServerBookShelf::class.java,
                    this,
                    "book_main_id = ?",
                    bookId
                )
                dataChanged = true
            }
        }
        return result
    }

    suspend fun deleteBookById(bookId: String): Boolean {
        return deleteBook(listOf(bookId))
    }

    /**
     * 删除书籍
     */
    suspend fun deleteBook(bookIds: List<String>): Boolean {
        if (!UserCenter.isLoggedIn()) {
            bookIds.forEach {
                LitePal.deleteAll(LocalBookDetail::class.java, "bookId = ?", it)
            }
            dataChanged = true
            return true
        }
        val postRequest = PostRequest(apiUrl("v1/book_shelf/del_book_shelf"), 3).apply {
            // Several ids go in one request as a comma-joined list, for example ["a", "b"] becomes
            // "a,b".
            addQuery("book_main_id", bookIds.joinToString(","), false)
        }

        val ret = postRequest.parseEmpty().tryAwait { }
        return if (ret != null) {
            dataChanged = true
            // 删除本地缓存
            storeRepository.deleteServerShelfs(bookIds)
            true
        } else {
            false
        }
    }

    /**
     * 移动书籍到分组
     */
    suspend fun moveBookToGroup(
        bookIds: List<String>,
        groupId: String?,
        groupName: String?
    ): Boolean {
        // The request result is returned, but the local rows below are rewritten whether or not it
        // succeeded.
        val postRequest = PostRequest(apiUrl("v1/book_shelf/add_book_to_group"), 3).apply {
            addQuery("book_main_id", bookIds.joinToString(","), false)
            addQuery("group_id", groupId.orEmpty(), false)
        }
        val ret = postRequest.parseEmpty().tryAwait()
        for (bookId in bookIds) {
            ContentValues().apply {
                put("last_read_date", currentServerTimeString())
                put("group_id", groupId)
                // Group id "0" is stored with an empty group name; deleteBookStoreGroup moves its
                // books to this same id.
                if (groupId == "0") {
                    put("group_name", "")
                } else {
                    put("group_name", groupName)
                }
            }.apply {
                LitePal.updateAll(
                    ServerBookShelf::class.java,
                    this,
                    "book_main_id = ?",
                    bookId
                )
                dataChanged = true
            }
        }
        return ret != null
    }

    /** The call form that the group screens use for editBookStoreGroupName. */
    suspend fun renameGroup(groupId: String?, groupName: String?) = editBookStoreGroupName(groupId, groupName)

    /** [moveBookToGroup] in the call form of the move-to-group dialog. */
    suspend fun moveBooksToGroup(bookIds: List<String>, groupId: String?, groupName: String?) =
        moveBookToGroup(bookIds, groupId, groupName)

    suspend fun editBookStoreGroupName(
        groupId: String?,
        groupName: String?
    ): Boolean {
        val postRequest = PostRequest(apiUrl("v1/book_shelf/edit_group"), 3).apply {
            addQuery("group_id", groupId.orEmpty(), false)
            addQuery("name", groupName.orEmpty(), false)
        }
        // The group's local rows are renamed whether or not the request succeeds; the return value
        // reports only the request.
        val ret = postRequest.parseEmpty().tryAwait()
        ContentValues().apply {
            put("last_read_date", currentServerTimeString())
            put("group_name", groupName.orEmpty())
        }.apply {
            LitePal.updateAll(
                ServerBookShelf::class.java,
                this,
                "group_id = ?",
                groupId
            )
            dataChanged = true
        }
        return ret != null
    }

    /**
     * Books of the removed group are moved locally to group "0" with an empty name, whether or not
     * the server request succeeded.
     */
    suspend fun deleteBookStoreGroup(
        groupId: String
    ): Boolean {
        val postRequest = PostRequest(apiUrl("v1/book_shelf/del_group"), 3).apply {
            addQuery("group_id", groupId, false)
        }
        val ret = postRequest.parseEmpty().tryAwait()
        ContentValues().apply {
            put("last_read_date", currentServerTimeString())
            put("group_id", "0")
            put("group_name", "")
        }.apply {
            LitePal.updateAll(
                ServerBookShelf::class.java,
                this,
                "group_id = ?",
                groupId
            )
            dataChanged = true
        }
        return ret != null
    }

    /**
     * 置顶
     */
    suspend fun addBookTop(bookId: String?): Boolean {
        val postRequest = PostRequest(apiUrl("v1/book_shelf/set_book_top"), 3).apply {
            addQuery("book_main_id", bookId ?: "", false)
            addQuery("type", "1", false)
        }
        val ret = postRequest.parseEmpty().tryAwait { }
        // Unlike the group edits, the local istop flag changes only after the server accepts the
        // request.
        if (ret != null) {
            // 同步更新本地数据库
            ContentValues().apply {
                put("last_read_date", currentServerTimeString())
                put("istop", "1")
            }.apply {
                LitePal.updateAll(
                    ServerBookShelf::class.java,
                    this,
                    "book_main_id = ?",
                    bookId
                )
                dataChanged = true
            }
            return true
        }
        return false
    }

    /**
     * 取消置顶
     */
    suspend fun deleteBookTop(bookId: String?): Boolean {
        val postRequest = PostRequest(apiUrl("v1/book_shelf/set_book_top"), 3).apply {
            addQuery("book_main_id", bookId ?: "", false)
            addQuery("type", "0", false)
        }
        val ret = postRequest.parseEmpty().tryAwait { }
        // Mirror of addBookTop with type "0"; local rows are cleared only on success.
        if (ret != null) {
            ContentValues().apply {
                put("last_read_date", currentServerTimeString())
                put("istop", "0")
            }.apply {
                LitePal.updateAll(
                    ServerBookShelf::class.java,
                    this,
                    "book_main_id = ?",
                    bookId
                )
                dataChanged = true
            }
            return true
        }
        return false
    }

    /**
     * Uses the monotonic clock to carry the last server time forward. For example,
     * serverTimeMillis 1,000,000 with elapsedAtSync 5,000 and elapsedRealtime now 8,000 gives
     * 1,003,000. A non-positive server time falls back to the device clock.
     */
    fun currentServerTimeString(): String {
        val nowMs = if (ServerTime.serverTimeMillis > 0) {
            ServerTime.serverTimeMillis + (SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync)
        } else {
            System.currentTimeMillis()
        }
        return TimeUtils.millis2String(nowMs)
    }

    /**
     * Raised by shelf mutations and by syncServerBookStore; none of the shown methods resets it
     * except syncServerBookStore, which sets it to false when its filtered list is empty.
     */
    var dataChanged = false

    /** The shelf manager page's name for [dataChanged]. */
    val isNeedSync get() = dataChanged

}
