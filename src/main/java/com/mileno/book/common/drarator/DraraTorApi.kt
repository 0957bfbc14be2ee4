package com.mileno.book.common.drarator

import android.util.Log
import await.Await
import books.ArticleBookListResult
import books.BannerListResult
import books.BookDetailInfo
import books.BookListResult
import books.BookRecommendInfo
import app.qualedex.DraraTorCategoryList
import com.mileno.book.http.API
import com.mileno.book.http.asSimpleClass
import com.mileno.book.http.emptyParser
import detail.model.BookDetailInfoWrapper
import host.HostConfig
import host.HostPrefs
import labels.SessionData
import net.HttpClient
import net.get
import net.postForm
import prefs.getString
import app.bookrank.BookShuYouRankWrap
import app.config.TabListResult

object DraraTorApi {

    init {
        // Reading API here makes its object initialise the first time DraraTorApi is used, so it
        // is set up before any request below is built.
        API.run {
            Log.i("API", "DraraTorApi")
        }
    }

    /**
     * Tab list for the book city. isCache picks cacheFirst when true and networkFirst when false;
     * every cached call in this object follows the same rule.
     */
    fun draraTorTabs(isCache: Boolean): Await<TabListResult> {
        // An empty base URL is filled from the stored "KEY_CURRENT_BASE_URL" before use. Every
        // method repeats this check, because any of them may be the first call.
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        // Paths are appended with no leading slash, so the base must end in "/". For example, a
        // base ending "…/" gives "…/v1/tablist".
        val url = HostConfig.baseUrl + "v1/tablist"
        return if(isCache){
            HttpClient.get(url).cacheFirst().asSimpleClass<TabListResult>()
        }else{
            HttpClient.get(url).networkFirst().asSimpleClass<TabListResult>()
        }
    }

    fun draraTorTabDetail(id: String,isCache: Boolean): Await<BookDetailInfo> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        val url = HostConfig.baseUrl + "v1/recomment_list"
        val request = HttpClient.get(url).add("tab_id", id)
        // The tag is the endpoint URL plus "1", for example base + "v1/recomment_list1". One tag
        // is shared by every tab_id on this endpoint.
        request.setTag(url + "1")
        return if(isCache){
            request.cacheFirst().asSimpleClass<BookDetailInfo>()
        }else{
            request.networkFirst().asSimpleClass<BookDetailInfo>()
        }
    }

    fun draraTorBanner(tabId: String,isCache: Boolean): Await<BannerListResult> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        val url = HostConfig.baseUrl + "v1/ad/banner_list"
        // The banner list is sent as a form POST, while the other tab_id lists use GET.
        val request = HttpClient.postForm(url).add("tab_id", tabId)
        request.setTag(url + "1")
        return if(isCache){
            request.cacheFirst().asSimpleClass<BannerListResult>()
        }else{
            request.networkFirst().asSimpleClass<BannerListResult>()
        }
    }

    fun shudanBookList(tabId: String,isCache: Boolean ): Await<BookRecommendInfo> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        val url = HostConfig.baseUrl + "v1/article_book_list"
        val request = HttpClient.get(url).add("tab_id", tabId)
        request.setTag(url + "1")
        return if(isCache){
            request.cacheFirst().asSimpleClass<BookRecommendInfo>()
        }else{
            request.networkFirst().asSimpleClass<BookRecommendInfo>()
        }
    }

    /**
     * isDeleteCache does not pick a cache mode. It only chooses between setting the write timeout
     * and setting the read timeout to -1.
     */
    fun bookDetail(bookid: String?, isDeleteCache: Boolean = false): Await<BookDetailInfoWrapper> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        val u = HostConfig.baseUrl + "v1/book_read/book_detail"
        // The tag carries the book id, so each book's request is tagged apart. A null bookid makes
        // the tag end in "/id=null", while the form field is sent as "".
        val now = u + "/id=" + bookid
        return if (isDeleteCache) {
            val request = HttpClient.postForm(u)
            request.setTag(now)
            request.add("book_main_id", bookid ?: "")
            request.setWriteTimeout(-1)
            request.asSimpleClass<BookDetailInfoWrapper>()
        } else {
            val request = HttpClient.postForm(u)
            request.setTag(now)
            request.add("book_main_id", bookid ?: "")
            request.setReadTimeout(-1)
            request.asSimpleClass<BookDetailInfoWrapper>()
        }


    }

    /**
     * No cache mode is set. page is sent as a number alongside the string type and id.
     */
    fun articleBookList(type: String, id: String, page: Int): Await<ArticleBookListResult> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        val url = HttpClient.get(HostConfig.baseUrl + "v1/recomment_article_book_list")
            .add("type", type)
            .add("id", id)
            .add("page", page)
        return url.asSimpleClass<ArticleBookListResult>()
    }

    /**
     * 分类列表
     */

    fun bookFenLei(cache: Boolean): Await<DraraTorCategoryList> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        val url = HostConfig.baseUrl + "v1/category"
        if (cache) {
            return HttpClient.get(url)
                .cacheFirst()
                .asSimpleClass<DraraTorCategoryList>()
        } else {
            return HttpClient.get(url)
                .networkFirst()
                .asSimpleClass<DraraTorCategoryList>()
        }
    }

    /**
     * 根据分类获取列表
     */
    fun bookFenLeiDetail(
        page: Int,
        category: String,
        orderOne: String,
        orderTwo: String
    ): Await<BookListResult> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        // This call always uses networkFirst and has no cache flag. The order values go out as
        // "order_1" and "order_2".
        return HttpClient.get(HostConfig.baseUrl + "v1/book_main_by_category")
            .add("page", page)
            .add("category", category)
            .add("order_1", orderOne)
            .add("order_2", orderTwo)
            .networkFirst()
            .asSimpleClass<BookListResult>()
    }


    /**
     * 最新上架
     */
    fun bookMainNew(type: Int, cache: Boolean): Await<BookListResult> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        val url = HostConfig.baseUrl + "v1/new_book_main"
        if (cache) {
            return HttpClient.get(url)
                .add("type", type)
                .cacheFirst().asSimpleClass<BookListResult>()
        } else {
            return HttpClient.get(url)
                .add("type", type)
                .networkFirst().asSimpleClass<BookListResult>()
        }

    }


    /**
     * 完本列表
     */
    fun bookFinishList(
        sexType: Int = 1,
        type: Int = 1,
        page: Int = 1,
        per_page: Int = 10,
        cache: Boolean = false
    ): Await<BookListResult> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        // The defaults give sex=1, type=1, page=1 and perpage=10. The form key is "perpage", not
        // the parameter name per_page.
        val u = HostConfig.baseUrl + "v1/finish_rank"
        return if (cache) {
            HttpClient.postForm(u)
                .add("sex", sexType)
                .add("type", type)
                .add("page", page)
                .add("perpage", per_page)
                .cacheFirst()
                .asSimpleClass<BookListResult>()
        } else {
            HttpClient.postForm(u)
                .add("sex", sexType)
                .add("type", type)
                .add("page", page)
                .add("perpage", per_page)
                .networkFirst()
                .asSimpleClass<BookListResult>()
        }
    }

    /**
     * 猜你喜欢
     */
    fun bookGuessLike(
        page: Int = 1,
        perpage: Int = 8,
        tabId: String,
        isDeleteCahce: Boolean = false
    ): Await<BookListResult> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        // This is the only endpoint here under "v2/". Its tag is this URL plus "1".
        val u = HostConfig.baseUrl + "v2/guess_like"

        // As in bookDetail, the flag only picks whether the write timeout or the read timeout is
        // set to -1.
        return if (isDeleteCahce) {
            val request = HttpClient.get(u)
                .add("page", page)
                .add("perpage", perpage)
                .add("tab_id", tabId)
            request.setTag(u + "1")
            request.setWriteTimeout(-1)
            request.asSimpleClass<BookListResult>()
        } else {
            val request = HttpClient.get(u)
                .add("page", page)
                .add("perpage", perpage)
                .add("tab_id", tabId)
            request.setTag(u + "1")
            request.setReadTimeout(-1)
            request.asSimpleClass<BookListResult>()
        }
    }


    /**
     * 排行榜列表
     */
    fun bookRankList(
        page: Int = 1,
        category: String?,
        sex: String?,
        cache: Boolean = false
    ): Await<BookListResult> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        val url = HostConfig.baseUrl + "v1/book_main_by_category_sex"
        // A null category or sex is sent as an empty string, so the field is always present in the
        // query.
        if (cache) {
            return HttpClient.get(url)
                .add("page", page)
                .add("category", category ?: "")
                .add("sex", sex ?: "")
                .cacheFirst()
                .asSimpleClass<BookListResult>()
        } else {
            return HttpClient.get(url)
                .add("page", page)
                .add("category", category ?: "")
                .add("sex", sex ?: "")
                .networkFirst()
                .asSimpleClass<BookListResult>()
        }
    }

    fun topShenTou(type: Int, cache: Boolean): Await<BookShuYouRankWrap> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        val url = HostConfig.baseUrl + "v1/top/shentou"
        // When cache is true, networkFirst is set before "type" is added. When it is false, the
        // request is sent with no cache mode set.
        if (cache) {
            return HttpClient.postForm(url)
                .networkFirst()
                .add("type", type)
                .asSimpleClass<BookShuYouRankWrap>()
        } else {
            return HttpClient.postForm(url)
                .add("type", type)
                .asSimpleClass<BookShuYouRankWrap>()
        }
    }

    /**
     * 土豪捧场榜
     */
    fun topFuHao(type: Int, cache: Boolean): Await<BookShuYouRankWrap> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        val url = HostConfig.baseUrl + "v1/top/fuhao"
        if (cache) {
            return HttpClient.postForm(url)
                .networkFirst()
                .add("type", type)
                .asSimpleClass<BookShuYouRankWrap>()
        } else {
            return HttpClient.postForm(url)
                .add("type", type)
                .asSimpleClass<BookShuYouRankWrap>()
        }
    }

    fun topBeiCui(type: Int, cache: Boolean): Await<BookShuYouRankWrap> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        val url = HostConfig.baseUrl + "v1/top/beicui"
        if (cache) {
            return HttpClient.postForm(url)
                .networkFirst()
                .add("type", type)
                .asSimpleClass<BookShuYouRankWrap>()
        } else {
            return HttpClient.postForm(url)
                .add("type", type)
                .asSimpleClass<BookShuYouRankWrap>()
        }
    }

    /**
     * 根据标签搜书
     */
    fun bookTagDetail(
        labelId: String?,
        page: Int,
        orderType: Int,
        finishType: Int
    ): Await<SessionData> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        val u = HostConfig.baseUrl + "v1/book_read/book_list_by_label"
        // Unlike the other ids here, labelId is passed as-is, even when it is null.
        val request = HttpClient.postForm(u).add("book_label_id", labelId)
            .add("page", page)
            .add("order_type", orderType)
            .add("finish_type", finishType)
        // The fields are added as a form, then asGet() is called on the same request before it is
        // parsed.
        request.asGet()
        return request.asSimpleClass<SessionData>()
    }

    /**
     * 添加标签
     */
    fun addBookLabel(bookId: String?, name: String): Await<String> {
        if (HostConfig.baseUrl.isEmpty()) {
            HostConfig.baseUrl = HostPrefs.storage().getString("KEY_CURRENT_BASE_URL")
        }
        // A null bookId is sent as an empty "book_main_id".
        val request = HttpClient.postForm(HostConfig.baseUrl + "v1/book_read/add_book_label")
            .add("book_main_id", bookId ?: "")
            .add("name", name)
        request.asGet()
        // The response is read through emptyParser and resolves to a String, not a model.
        return request.emptyParser()
    }


}
