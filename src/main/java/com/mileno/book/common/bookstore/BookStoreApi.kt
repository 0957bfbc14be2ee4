/*
 * Builds the book-store and search-shelf HTTP requests. Each method first fills CacheUrl.baseUrl
 * if it is empty, then appends a fixed path and adds query parameters. It returns an Await for the
 * caller to resolve. Responses are decoded by an anonymous SimpleParser subclass, by one of this
 * package's named parsers, or by parseEmpty into a String. Every request shares the one
 * CacheUrl.baseUrl value and RxHttpManager's client, so changing the base address affects every
 * request built afterwards.
 */
package com.mileno.book.common.bookstore

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import rxhttp.cache.post
import android.util.Log
import await.Await
import await.AwaitImpl
import app.drarator.tab.BookDetailListWrapper as BookListResult
import app.webbook.BookShelfResponse as SyncSearchBookShelfResult
import com.mileno.book.common.websearch.bean.WebBookBean
import app.bookstore.group2.BookStoreGroupDetailWrapper
import app.bookstore.group2.BookStoreGroupWrapper
import app.search.data.BookLikeWordData
import com.mileno.book.http.API
import com.mileno.book.http.SimpleParser
import com.mileno.book.http.parseEmpty
import java.util.Random

object BookStoreApi {
    /**
     * Naming the API object as a bare statement forces its initializer to run the first time
     * BookStoreApi is touched, so its setup is done before any request below is built; the log
     * marks that moment.
     */
    init {
        // 先加载 API
        API
        Log.i("API", "BookStoreApi")
    }


    /**
     * @desc:同步搜索书架
     */
    fun syncSearchBookShelf(lastUpdateTime: String): Await<SyncSearchBookShelfResult> {
        // 基础地址为空时从本地配置读取
        if (CacheUrl.baseUrl.isEmpty()) {
            // The stored value is read only while CacheUrl.baseUrl is still empty; once set,
            // later calls reuse it.
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val param = RxHttpManager.get(CacheUrl.baseUrl + "v1/book_shelf/my_search_book_shelf")
        // An empty lastUpdateTime leaves the parameter out entirely instead of sending it with a
        // blank value.
        if (lastUpdateTime.isNotEmpty())
            param.addQuery("last_update_time", lastUpdateTime)
        return AwaitImpl(param, object : SimpleParser<SyncSearchBookShelfResult>() {}, RxHttpManager.getClient())
    }

    /** Asks for a book the search could not find (its name and author) to be added to the store. */
    fun bookShelfApplyForBook(name: String, author: String): Await<String> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Name and author travel as query parameters on the POST, not in a body, and parseEmpty
        // yields a String rather than a decoded object.
        return RxHttpManager.post(CacheUrl.baseUrl + "v1/book_shelf/apply_for_book").addQuery("book_name", name)
            .addQuery("author", author).parseEmpty()
    }

    /**
     * @desc:获取猜你喜欢
     */
    fun bookStoreGuessLike(): Await<BookListResult> {
        // 基础地址为空时从本地配置读取
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // page is nextInt(999) + 1, so it falls in 1..999: a draw of 0 gives page 1 and a draw of
        // 998 gives page 999. With perpage 1, each call asks for a single book from a random page,
        // using a new Random each time, and tab_id is sent empty.
        val param = RxHttpManager.get(CacheUrl.baseUrl + "v2/guess_like")
            .addQuery("page", Random().nextInt(1000 - 1) + 1).addQuery("perpage",1)
            .addQuery("tab_id","")
        return AwaitImpl(param, object : SimpleParser<BookListResult>() {}, RxHttpManager.getClient())
    }



    /**
     * @desc:添加书籍到搜索书架，并带上阅读进度
     */
    fun addSearchBookShelf(book: WebBookBean,positionCid:Int,positionPage:Int,readPercent:String): Await<String> {
        // 基础地址为空时从本地配置读取
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Although it adds to the shelf, this is a GET. A null cover or link becomes an empty
        // string, so the parameter is still sent.
        return RxHttpManager.get(CacheUrl.baseUrl + "v1/book_shelf/add_search_book_shelf").addQuery("name", book.bookName).addQuery("cover", book.bookCover?:"")
            .addQuery("book_uuid", book.bookId).addQuery("book_url", book.bookLink?:"")
            .addQuery("chapter_id", positionCid).addQuery("chapter_page", positionPage)
            .addQuery("read_percent", readPercent)
            .parseEmpty()
    }

    /**
     * @desc:获取书架全部分组
     */
    fun getAllBookStoreGroup(): Await<BookStoreGroupWrapper> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val param = RxHttpManager.get(CacheUrl.baseUrl + "v1/book_shelf/group_list")
        // Uses the named parser class instead of an anonymous one; either way AwaitImpl receives
        // the parser together with the shared client.
        return AwaitImpl(param, GetAllBookStoreGroupParser(), RxHttpManager.getClient())
    }

    /**
     * @desc:新建书架分组
     */
    fun createBookStoreGroup(name: String): Await<BookStoreGroupDetailWrapper> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val param = RxHttpManager.post(CacheUrl.baseUrl + "v1/book_shelf/add_group").addQuery("name", name)
        return AwaitImpl(param, CreateBookStoreGroupParser(), RxHttpManager.getClient())
    }

    /**
     * @desc:搜索联想词
     */
    fun likeSearchWord(word: String): Await<BookLikeWordData> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The word is sent as given, so an empty word still produces a request.
        val param = RxHttpManager.get(CacheUrl.baseUrl + "v1/book_shelf/like_search_word").addQuery("word", word)
        return AwaitImpl(param, LikeSearchWordParser(), RxHttpManager.getClient())
    }

    /**
     * @desc:热读榜，搜索中最常被打开的书
     */
    fun searchHotBook(): Await<BookListResult> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val param = RxHttpManager.get(CacheUrl.baseUrl + "v1/book_shelf/search_hot_book")
        return AwaitImpl(param, SearchHotBookParser(), RxHttpManager.getClient())
    }
}
