package com.mileno.book.http

import android.util.Log
import app.book.model.AppConfigBean
import app.book.model.FileUploadResult
import app.book.model.ReadDoneBookData
import app.book2.BookGiftWrapper
import app.book2.BookMarkWrapper
import app.drarator.tab.BookDetailListWrapper
import app.font.FontWrapper
import app.cache3.CacheUrl
import app.http.cache.tryAwait
import app.header.HeaderInterceptor
import app.net.ServerTime
import app.ui.ToastUtils2
import await.Await
import me.wcy.common.net.ApiException
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import rxhttp.cache.post
import java.io.File

/**
 * The app's common requests (uploads, read time, bookmarks, gifts, shares, config texts). The other *Api objects
 * touch it first, so its initializer sets up the one client (server time) and the global error handler before any
 * request is built. The client sends the signed headers (app.header.HeaderInterceptor, with the token that
 * app.usercenter.UserCenter holds), as the app's own HttpClientProvider does.
 */
object API {
    init {
        RxHttpManager.onClientBuilder = {
            it.addInterceptor(HeaderInterceptor)
            it.addInterceptor(ServerTime)
        }
        RxHttpManager.onError = {
            Log.e("API", "request error", it)
            ToastUtils2.show(ApiException.from(it).msg)
        }
    }

    private fun url(path: String): String {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return CacheUrl.baseUrl + path
    }

    /** Uploads an image (or with kind "file", any file) into the server's folder [type] (user, avatar ...). */
    fun uploadFile(file: File, type: String, kind: String = "image"): Await<FileUploadResult> =
        RxHttpManager.post(url("v1/upload/$kind")).addQuery("type", type).addFile("file", file, null)
            .asSimpleClass<FileUploadResult>()

    /** Sends one span of reading (milliseconds); false when it did not reach the server. */
    suspend fun uploadReadTime(startTime: Long, endTime: Long): Boolean =
        RxHttpManager.post(url("v1/my/read_time")).addQuery("start_time", startTime)
            .addQuery("end_time", endTime).parseEmpty().tryAwait { } != null

    /** One page of the user's bookmarks in a book. */
    fun bookMarkList(bookId: String, page: Int): Await<BookMarkWrapper> =
        RxHttpManager.post(url("v1/book_read/bookmark_list")).addQuery("book_main_id", bookId)
            .addQuery("page", page).asSimpleClass()

    /** Books that readers of [bookId] also read; [cache] answers from the cache first. */
    fun otherBooks(bookId: String, cache: Boolean): Await<BookDetailListWrapper> =
        RxHttpManager.post(url("v1/book_read/other_books")).addQuery("book_main_id", bookId)
            .let { if (cache) it.cacheFirst() else it.networkFirst() }.asSimpleClass()

    /** The signed-in reader's finish of [bookId]: readers who finished it, reading time, first day on the shelf. */
    fun readDone(bookId: String): Await<ReadDoneBookData> =
        RxHttpManager.post(url("v1/book_read/read_done")).addQuery("book_main_id", bookId).asSimpleClass()

    fun deleteBookMarket(bookMarkId: String?): Await<String> =
        RxHttpManager.post(url("v1/book_read/add_bookmark")).addQuery("type", 2)
            .addQuery("id", bookMarkId ?: "").parseEmpty()

    /** The gifts a book can be given. */
    fun giftList(): Await<BookGiftWrapper> =
        RxHttpManager.get(url("v1/book_read/ticket_gift_list")).asSimpleClass()

    /** The fonts the server offers for download (the online font page). */
    fun fontList(): Await<FontWrapper> = RxHttpManager.get(url("v1/font_list")).asSimpleClass()

    /** Reports that the user shared a book (or its poster). */
    fun shareBookSuccess(): Await<String> = RxHttpManager.post(url("v1/my/share_book")).parseEmpty()

    /** Reports that the user saved or shared the invite poster. */
    fun inviteCode(): Await<String> = RxHttpManager.post(url("v1/my/share_invite")).parseEmpty()

    /** The named config text (privacy policy, user terms, about us); empty when it can't be had. */
    suspend fun fetchConfig(
        isCache: Boolean,
        url: String = url("v1/config_with_names"),
        name: String = "PRIVACY_POLICY"
    ): String {
        val request = RxHttpManager.get(url).addQuery("names", name)
        val config = (if (isCache) request.cacheFirst() else request.networkFirst())
            .asSimpleClass<AppConfigBean>().tryAwait { }
        return config?.appConfig?.firstOrNull { it?.name == name }?.content ?: ""
    }
}
