/*
 * Keeps the user's web-book shelf in one of two stores: a local LitePal WebBookBean table when
 * logged out, or a ServerWebBookBean mirror of the server shelf when logged in.
 * UserCenter.isLoggedIn() is checked on every call, so the same method can read or write a
 * different table depending on login state. Adds and removes go to the server when logged in and
 * touch the mirror only after a non-null response. syncServerBooks uploads local books first, then
 * pulls changes since a timestamp kept in DataStore and applies them to the mirror.
 */
package app.cache3

import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import core.AppContext
import com.frame.reader.manager.BookWebManager
import com.mileno.book.common.bookstore.BookStoreApi
import com.mileno.book.common.websearch.bean.ServerWebBookBean
import com.mileno.book.common.websearch.bean.WebBookBean
import com.mileno.book.http.parseEmpty
import app.http.cache.tryAwait
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging3.AppLogger
import mapper.toWebBook
import org.litepal.LitePal
import app.usercenter.UserCenter
import kotlinx.coroutines.flow.first

/**
 * 网文书架
 */
object CacheWebBookStore {

    /**
     * DataStore key holding the newest lastUpdateTime from the last pull; its absence makes the
     * next pull send an empty string.
     */
    private val lastUpdateKey = stringPreferencesKey("KEY_LAST_UPDATE_TIME")

    fun getLastUpdateKey() = lastUpdateKey

    /**
     * 添加到书架
     */
    suspend fun addBookInStore(bean: WebBookBean?) = withContext(Dispatchers.IO) {
        // Returns false for a null bean, an empty bookId, or a book already on the active shelf,
        // so nothing is added twice.
        bean ?: return@withContext false
        if (bean.bookId.isEmpty()) return@withContext false
        if (hasBookInStore(bean.bookId)) return@withContext false

        // When logged in, the book is added at chapter 0, page 0, "0%". On a non-null response a
        // full sync refreshes the mirror and the result is true. Otherwise the result is false and
        // nothing is stored locally.
        if (UserCenter.isLoggedIn()) {
            //服务器模式
            BookStoreApi.addSearchBookShelf(bean, 0, 0, "0%").await()?.let {
                AppLogger.webBookLog.info("添加成功")
                syncServerBooks()
                true
            } ?: false
        } else {
            bean.save()
            true
        }
    }

    /**
     * 检查书架限制
     * @return 空字符串表示通过，否则返回错误信息
     */
    suspend fun checkBookStoreLimit(): String {
        // If no site config is loaded, the cap falls back to 999 for VIP and 500 for others. For
        // example, a non-VIP with 500 books gets the message and one with 499 gets "".
        val limit = if (UserCenter.isVip()) {
            CacheConfig.getAppSite()?.limits?.vipLimit ?: 999
        } else {
            CacheConfig.getAppSite()?.limits?.userLimit ?: 500
        }

        // Counts whichever table is active, so a logged-in user is measured against the mirrored
        // server shelf.
        val count = if (UserCenter.isLoggedIn()) {
            LitePal.count(ServerWebBookBean::class.java)
        } else {
            LitePal.count(WebBookBean::class.java)
        }
        return if (count >= limit) {
            "您最多可添加${limit}本书"
        } else ""
    }

    /**
     * 是否在书架中
     */
    fun hasBookInStore(bookId: String): Boolean {
        var bean:WebBookBean? = null
        try {
            // Any exception during lookup is swallowed, leaving bean null, so an error is reported
            // as "not on shelf".
            bean = if (UserCenter.isLoggedIn()) {
                LitePal.where("bookId = ?", bookId)
                    .findFirst(ServerWebBookBean::class.java)
                    ?.toWebBook()
            } else {
                LitePal.where("bookId = ?", bookId)
                    .findFirst(WebBookBean::class.java)
            }
        }catch (_: Exception){}

        return bean?:null != null
    }

    /**
     * 移除书架
     */
    suspend fun removeBookInStore(bookId: String?): Boolean {
        bookId ?: return false
        if (bookId.isEmpty()) return false
        return withContext(Dispatchers.IO) {
            if (UserCenter.isLoggedIn()) {
                // 服务器地址未加载时从本地缓存读取
                if (CacheUrl.baseUrl.isEmpty()) {
                    CacheUrl.baseUrl = CacheUrl.getBaseUrl()
                }
                RxHttpManager.post(CacheUrl.baseUrl + "v1/book_shelf/del_search_book_shelf")
                    .addQuery("book_uuid", bookId)
                    .parseEmpty()
                    .await()?.let {
                        AppLogger.webBookLog.info("删除成功")
                        // The mirror row is deleted only after the server confirms, so a failed
                        // request leaves both sides unchanged.
                        LitePal.deleteAll(ServerWebBookBean::class.java, "bookId = ?", bookId)
                        true
                    } ?: false
            } else {
                LitePal.deleteAll(WebBookBean::class.java, "bookId = ?", bookId)
                AppLogger.webBookLog.info("删除成功")
                true
            }
        }
    }

    /**
     * 保存最后更新时间
     */
    private suspend fun saveLastUpdateTime(time: String) {
        // An empty time is ignored, keeping the previous stored timestamp.
        if (time.isNotEmpty()) {
            AppLogger.webBookLog.info("保存last_update_time=$time")
            CacheStores.getServerWebBookStore(AppContext.context).edit { it[lastUpdateKey] = time }
        }
    }


    /**
     * 从服务器同步书架
     */
    suspend fun syncServerBooks() {
        // runCatching swallows all exceptions. Because runCatching is inline, the return on the
        // next line leaves the whole function.
        runCatching {
            if (!UserCenter.isLoggedIn()) return
            AppLogger.webBookLog.info("开始同步全网书架")
            //本地书架数据上传至服务器
            val books = LitePal.findAll(WebBookBean::class.java)
            books.forEach { bean ->
                AppLogger.webBookLog.info("本地书籍：$bean,添加到服务器")
                val bookId = bean.bookId
                val record =
                    BookWebManager.recordLazy.value.loadRecord(bookId)
                val chapterNumer = record.chapter
                val pageNumer = record.page
                tryAwait(
                    BookStoreApi.addSearchBookShelf(
                        book = bean,
                        positionCid = chapterNumer,
                        positionPage = pageNumer,
                        readPercent = bean.readPercent ?: "0%"
                    )
                ) {
                    AppLogger.webBookLog.info("$bean,添加失败：${it.message}")
                }?.also {
                    AppLogger.webBookLog.info("$bean,添加成功")
                    // A local row is removed only after its upload succeeds. Failed uploads stay
                    // local and are retried on the next sync.
                    if (bean.delete() >= 1) {
                        AppLogger.webBookLog.info("删除本地书籍成功")
                    } else {
                        AppLogger.webBookLog.info("删除本地书籍失败！！！")
                    }
                }
            }
            //从服务器拉取最新数据
            val preferences = CacheStores.getServerWebBookStore(AppContext.context)
            // A missing timestamp is sent as "", asking the server for the whole shelf.
            val lastUpdateTime = preferences.data.first()[lastUpdateKey] ?: ""
            tryAwait(BookStoreApi.syncSearchBookShelf(lastUpdateTime)) {
                it.printStackTrace()
            }?.getBookShelfList()?.also { books ->
                saveLastUpdateTime(books.maxOfOrNull {
                    it.lastUpdateTime ?: ""
                } ?: "")
                books.forEach { bean ->
                    if (!bean.deleteDate.isNullOrEmpty()) {
                        LitePal.deleteAll(ServerWebBookBean::class.java, "bookId = ?", bean.bookId)
                        AppLogger.webBookLog.info("删除全网书架中的书籍：$bean")
                    } else {
                        bean.saveOrUpdate("bookId = ?", bean.bookId)
                        AppLogger.webBookLog.info("保存全网书架中的书籍：$bean")
                        // A reading position is stored only when both chapter and page are
                        // non-zero. A book at chapter 0 or page 0 keeps its existing local record.
                        if (bean.pagePos!=0 && bean.chapterPos!=0) {
                            BookWebManager.saveReadRecord(bean.bookId, bean.chapterPos, bean.pagePos)
                        }
                    }
                }
                AppLogger.webBookLog.info("同步完成：${books.size}")
                AppLogger.webBookLog.info("同步全网书架结束")
            }
        }
    }
}
