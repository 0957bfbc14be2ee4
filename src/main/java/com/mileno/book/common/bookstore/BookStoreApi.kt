package com.mileno.book.common.bookstore

import android.util.Log
import await.Await
import await.AwaitImpl
import booklist.BookListResult
import bookshelf.SyncSearchBookShelfResult
import builder.UrlRequestBuilder
import client.HttpClient
import com.mileno.book.common.websearch.bean.WebBookBean
import com.mileno.book.http.API
import com.mileno.book.http.SimpleParser
import com.mileno.book.http.parseEmpty
import config.ApiConfig
import config.AppPrefs
import factory.RequestFactory
import storage.readString
import java.util.Random

object BookStoreApi {
    /**
     * Referencing API runs its initializer before any method here builds a request.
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
        if (ApiConfig.baseUrl.isEmpty()) {
            // The stored value is read only while ApiConfig.baseUrl is still empty; once set,
            // later calls reuse it.
            ApiConfig.baseUrl = AppPrefs.store().readString("KEY_CURRENT_BASE_URL")
        }
        val param = UrlRequestBuilder.build(
            StringBuilder(), ApiConfig.baseUrl, "v1/book_shelf/my_search_book_shelf", HttpClient
        )
        // An empty lastUpdateTime leaves the parameter out entirely instead of sending it blank.
        if (lastUpdateTime.isNotEmpty())
            param.addQuery("last_update_time", lastUpdateTime)
        return AwaitImpl(param, object : SimpleParser<SyncSearchBookShelfResult>() {}, HttpClient.scheduler())
    }

    /**
     * @desc:获取猜你喜欢
     */
    fun bookStoreGuessLike(): Await<BookListResult> {
        // 基础地址为空时从本地配置读取
        if (ApiConfig.baseUrl.isEmpty()) {
            ApiConfig.baseUrl = AppPrefs.store().readString("KEY_CURRENT_BASE_URL")
        }
        // nextInt(999) gives 0..998, so page falls in 1..999; with perpage 1 each call asks for a
        // single book from a random page.
        val param = RequestFactory.create(StringBuilder(), ApiConfig.baseUrl, "v2/guess_like", HttpClient)
            .addQuery("page", Random().nextInt(1000 - 1) + 1).addQuery("perpage",1)
            .addQuery("tab_id","")
        return AwaitImpl(param, object : SimpleParser<BookListResult>() {}, HttpClient.scheduler())
    }



    /**
     * @desc:添加书籍到搜索书架，并带上阅读进度
     */
    fun addSearchBookShelf(book: WebBookBean,positionCid:Int,positionPage:Int,readPercent:String): Await<String> {
        // 基础地址为空时从本地配置读取
        if (ApiConfig.baseUrl.isEmpty()) {
            ApiConfig.baseUrl = AppPrefs.store().readString("KEY_CURRENT_BASE_URL")
        }
        // A null cover or link is sent as an empty string, so both query keys are always present.
        return UrlRequestBuilder.build(
            StringBuilder(), ApiConfig.baseUrl, "v1/book_shelf/add_search_book_shelf", HttpClient
        ).addQuery("name", book.bookName).addQuery("cover", book.bookCover?:"")
            .addQuery("book_uuid", book.bookId).addQuery("book_url", book.bookLink?:"")
            .addQuery("chapter_id", positionCid).addQuery("chapter_page", positionPage)
            .addQuery("read_percent", readPercent)
            .parseEmpty()
    }


}
