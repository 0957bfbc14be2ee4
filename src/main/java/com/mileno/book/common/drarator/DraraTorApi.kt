/*
 * Builds the app's book-content requests. Each method of DraraTorApi fills CacheUrl.baseUrl from
 * CacheUrl.getBaseUrl() when it is still empty, appends a fixed endpoint path, adds the caller's
 * arguments through addQuery on an RxHttpManager get or post request, and returns an Await typed
 * to the response model. Most methods take a Boolean that only picks cacheFirst() or
 * networkFirst() on an otherwise identical request. The shared state is CacheUrl.baseUrl, which is
 * written by whichever call first finds it empty, and the API object, which the init block touches
 * before any method here runs. Replies are read through asSimpleClass, through parseEmpty, or for
 * the coin reward board through BookCoinRewardParser.
 */
package com.mileno.book.common.drarator

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import rxhttp.cache.post
import android.util.Log
import await.Await
import await.AwaitImpl
import app.ranking.BookMivoMexData
import app.drarator.tab.BookDetailListWrapper
import app.drarator.tab.DraraTorTabArticle
import app.drarator.tab.DraraTorTabBanner
import app.drarator.tab.DraraTorTabRecommentArticleBookWarpper
import app.drarator.tab.DraraTorTabRecommentData
import app.qualedex.DraraTorCategoryList
import com.mileno.book.http.API
import com.mileno.book.http.asSimpleClass
import com.mileno.book.http.parseEmpty
import book.detail2.BookDetailInfoWrapper
import app.booklabel.BookLabelData
import app.bookrank.BookShuYouRankWrap
import app.book.model.TabListData

object DraraTorApi {

    init {
        // Reading API here makes its object initialise the first time DraraTorApi is used, so it
        // is set up before any request below is built.
        API.run {
            Log.i("API", "DraraTorApi")
        }
    }

    /**
     * Tab list request with no query parameters; isCache only chooses between cacheFirst() and
     * networkFirst() on the same GET.
     */
    fun draraTorTabs(isCache: Boolean): Await<TabListData> {
        // Lazily fills the shared base URL. Every method repeats this check, so any of them can be
        // the first call, and all later URLs start from the value set here.
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = CacheUrl.baseUrl + "v1/tablist"
        return if(isCache){
            RxHttpManager.get(url).cacheFirst().asSimpleClass<TabListData>()
        }else{
            RxHttpManager.get(url).networkFirst().asSimpleClass<TabListData>()
        }
    }

    fun draraTorTabDetail(id: String,isCache: Boolean): Await<DraraTorTabRecommentData> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = CacheUrl.baseUrl + "v1/recomment_list"
        // tab_id goes through addQuery. The tag is the endpoint URL with "1" appended, for example
        // base + "v1/recomment_list1". draraTorBanner, shudanBookList and bookGuessLike use the
        // same pattern.
        val request = RxHttpManager.get(url).addQuery("tab_id", id)
        request.setTag(url + "1")
        return if(isCache){
            request.cacheFirst().asSimpleClass<DraraTorTabRecommentData>()
        }else{
            request.networkFirst().asSimpleClass<DraraTorTabRecommentData>()
        }
    }

    fun draraTorBanner(tabId: String,isCache: Boolean): Await<DraraTorTabBanner> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = CacheUrl.baseUrl + "v1/ad/banner_list"
        // Sent as a POST, but tab_id is still added with addQuery, as in the GET methods around
        // it.
        val request = RxHttpManager.post(url).addQuery("tab_id", tabId)
        request.setTag(url + "1")
        return if(isCache){
            request.cacheFirst().asSimpleClass<DraraTorTabBanner>()
        }else{
            request.networkFirst().asSimpleClass<DraraTorTabBanner>()
        }
    }

    /**
     * Article book list for one tab, built the same way as draraTorTabDetail, with tag url + "1".
     */
    fun shudanBookList(tabId: String,isCache: Boolean ): Await<DraraTorTabArticle> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = CacheUrl.baseUrl + "v1/article_book_list"
        val request = RxHttpManager.get(url).addQuery("tab_id", tabId)
        request.setTag(url + "1")
        return if(isCache){
            request.cacheFirst().asSimpleClass<DraraTorTabArticle>()
        }else{
            request.networkFirst().asSimpleClass<DraraTorTabArticle>()
        }
    }

    fun bookDetail(bookid: String?, isDeleteCache: Boolean = false): Await<BookDetailInfoWrapper> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val u = CacheUrl.baseUrl + "v1/book_read/book_detail"
        // The tag is the URL plus "/id=" and the raw id, so bookid "42" gives
        // ".../v1/book_read/book_detail/id=42". A null id gives ".../id=null" through string
        // concatenation, while the query below sends an empty book_main_id.
        val now = u + "/id=" + bookid
        // Both branches build the same POST with the same tag and book_main_id, and they differ
        // only in which timeout setter gets -1. isDeleteCache defaults to false, so a plain call
        // takes the setReadTimeout branch. Neither branch applies cacheFirst() or networkFirst().
        return if (isDeleteCache) {
            val request = RxHttpManager.post(u)
            request.setTag(now)
            request.addQuery("book_main_id", bookid ?: "")
            request.setWriteTimeout(-1)
            request.asSimpleClass<BookDetailInfoWrapper>()
        } else {
            val request = RxHttpManager.post(u)
            request.setTag(now)
            request.addQuery("book_main_id", bookid ?: "")
            request.setReadTimeout(-1)
            request.asSimpleClass<BookDetailInfoWrapper>()
        }


    }

    fun articleBookList(type: String, id: String, page: Int): Await<DraraTorTabRecommentArticleBookWarpper> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // No cache policy is set here. page is sent as an Int query value, and type and id are
        // passed through unchanged.
        val url = RxHttpManager.get(CacheUrl.baseUrl + "v1/recomment_article_book_list")
            .addQuery("type", type)
            .addQuery("id", id)
            .addQuery("page", page)
        return url.asSimpleClass<DraraTorTabRecommentArticleBookWarpper>()
    }

    /**
     * 分类列表
     */

    fun bookFenLei(cache: Boolean): Await<DraraTorCategoryList> {
        // Category list: cache picks cacheFirst() or networkFirst() on the same GET, which carries
        // no query parameters.
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = CacheUrl.baseUrl + "v1/category"
        if (cache) {
            return RxHttpManager.get(url)
                .cacheFirst()
                .asSimpleClass<DraraTorCategoryList>()
        } else {
            return RxHttpManager.get(url)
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
    ): Await<BookDetailListWrapper> {
        // Always uses networkFirst(). The two sort orders go out as order_1 and order_2, alongside
        // page and category.
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return RxHttpManager.get(CacheUrl.baseUrl + "v1/book_main_by_category")
            .addQuery("page", page)
            .addQuery("category", category)
            .addQuery("order_1", orderOne)
            .addQuery("order_2", orderTwo)
            .networkFirst()
            .asSimpleClass<BookDetailListWrapper>()
    }


    /**
     * 最新上架
     */
    fun bookMainNew(type: Int, cache: Boolean): Await<BookDetailListWrapper> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = CacheUrl.baseUrl + "v1/new_book_main"
        // type is added in both branches, so the cached and network requests carry the same query.
        if (cache) {
            return RxHttpManager.get(url)
                .addQuery("type", type)
                .cacheFirst().asSimpleClass<BookDetailListWrapper>()
        } else {
            return RxHttpManager.get(url)
                .addQuery("type", type)
                .networkFirst().asSimpleClass<BookDetailListWrapper>()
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
    ): Await<BookDetailListWrapper> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val u = CacheUrl.baseUrl + "v1/finish_rank"
        // With every default this sends sex=1, type=1, page=1, perpage=10 through networkFirst(),
        // because cache defaults to false. The per_page argument goes out under the name perpage.
        // getWanJieBooks(2, 20, true) becomes sex=2, type=1, page=1, perpage=20 through
        // cacheFirst().
        return if (cache) {
            RxHttpManager.post(u)
                .addQuery("sex", sexType)
                .addQuery("type", type)
                .addQuery("page", page)
                .addQuery("perpage", per_page)
                .cacheFirst()
                .asSimpleClass<BookDetailListWrapper>()
        } else {
            RxHttpManager.post(u)
                .addQuery("sex", sexType)
                .addQuery("type", type)
                .addQuery("page", page)
                .addQuery("perpage", per_page)
                .networkFirst()
                .asSimpleClass<BookDetailListWrapper>()
        }
    }

    /** The finished list under the name the wanjie page's model reads: sexType 1 is for him, 2 for her. */
    fun getWanJieBooks(sexType: Int, pageSize: Int, fromCache: Boolean) =
        bookFinishList(sexType, per_page = pageSize, cache = fromCache)

    /**
     * 猜你喜欢
     */
    fun bookGuessLike(
        page: Int = 1,
        perpage: Int = 8,
        tabId: String,
        isDeleteCahce: Boolean = false
    ): Await<BookDetailListWrapper> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The only v2 path in this object. The defaults are page=1 and perpage=8, and tabId has no
        // default, so callers must pass it.
        val u = CacheUrl.baseUrl + "v2/guess_like"

        // Both branches send the same GET with tag u + "1". isDeleteCahce only decides whether -1
        // goes to setWriteTimeout or to setReadTimeout, and no cache policy is applied.
        return if (isDeleteCahce) {
            val request = RxHttpManager.get(u)
                .addQuery("page", page)
                .addQuery("perpage", perpage)
                .addQuery("tab_id", tabId)
            request.setTag(u + "1")
            request.setWriteTimeout(-1)
            request.asSimpleClass<BookDetailListWrapper>()
        } else {
            val request = RxHttpManager.get(u)
                .addQuery("page", page)
                .addQuery("perpage", perpage)
                .addQuery("tab_id", tabId)
            request.setTag(u + "1")
            request.setReadTimeout(-1)
            request.asSimpleClass<BookDetailListWrapper>()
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
    ): Await<BookDetailListWrapper> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = CacheUrl.baseUrl + "v1/book_main_by_category_sex"
        // A null category or sex is sent as an empty value rather than left out, so the query
        // always carries page, category and sex.
        if (cache) {
            return RxHttpManager.get(url)
                .addQuery("page", page)
                .addQuery("category", category ?: "")
                .addQuery("sex", sex ?: "")
                .cacheFirst()
                .asSimpleClass<BookDetailListWrapper>()
        } else {
            return RxHttpManager.get(url)
                .addQuery("page", page)
                .addQuery("category", category ?: "")
                .addQuery("sex", sex ?: "")
                .networkFirst()
                .asSimpleClass<BookDetailListWrapper>()
        }
    }

    /**
     * When cache is true, networkFirst() is applied before type is added. When cache is false, no
     * policy call is made. cacheFirst() is never used in this method, nor in topFuHao or
     * topBeiCui.
     */
    fun topShenTou(type: Int, cache: Boolean): Await<BookShuYouRankWrap> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = CacheUrl.baseUrl + "v1/top/shentou"
        if (cache) {
            return RxHttpManager.post(url)
                .networkFirst()
                .addQuery("type", type)
                .asSimpleClass<BookShuYouRankWrap>()
        } else {
            return RxHttpManager.post(url)
                .addQuery("type", type)
                .asSimpleClass<BookShuYouRankWrap>()
        }
    }

    /**
     * 土豪捧场榜
     */
    fun topFuHao(type: Int, cache: Boolean): Await<BookShuYouRankWrap> {
        // Same shape as topShenTou, differing only in the v1/top/fuhao path.
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = CacheUrl.baseUrl + "v1/top/fuhao"
        if (cache) {
            return RxHttpManager.post(url)
                .networkFirst()
                .addQuery("type", type)
                .asSimpleClass<BookShuYouRankWrap>()
        } else {
            return RxHttpManager.post(url)
                .addQuery("type", type)
                .asSimpleClass<BookShuYouRankWrap>()
        }
    }

    /**
     * Same shape as topShenTou and topFuHao, with the v1/top/beicui path.
     */
    fun topBeiCui(type: Int, cache: Boolean): Await<BookShuYouRankWrap> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = CacheUrl.baseUrl + "v1/top/beicui"
        if (cache) {
            return RxHttpManager.post(url)
                .networkFirst()
                .addQuery("type", type)
                .asSimpleClass<BookShuYouRankWrap>()
        } else {
            return RxHttpManager.post(url)
                .addQuery("type", type)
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
    ): Await<BookLabelData> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val u = CacheUrl.baseUrl + "v1/book_read/book_list_by_label"
        // Paged label search: page, order_type and finish_type go out as Int query values next to
        // book_label_id.
        val request = RxHttpManager.post(u).addQuery("book_label_id", labelId)
            .addQuery("page", page)
            .addQuery("order_type", orderType)
            .addQuery("finish_type", finishType)
        request.asGet()
        return request.asSimpleClass<BookLabelData>()
    }

    /**
     * 添加标签
     */
    fun addBookLabel(bookId: String?, name: String): Await<String> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // A null bookId becomes an empty book_main_id. The reply is read with parseEmpty, so
        // callers get an Await<String> rather than a model type.
        val request = RxHttpManager.post(CacheUrl.baseUrl + "v1/book_read/add_book_label")
            .addQuery("book_main_id", bookId ?: "")
            .addQuery("name", name)
        request.asGet()
        return request.parseEmpty()
    }

    /**
     * 书籍金币打赏榜：打赏金币最多的读者，以及当前用户的名次
     */
    fun getBookCoinReward(bookId: String?): Await<BookMivoMexData> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // type 1 ranks the coins given (type 0 ranks the tickets).
        val request = RxHttpManager.get(CacheUrl.baseUrl + "v1/book_read/book_ticket_top")
            .addQuery("book_main_id", bookId ?: "")
            .addQuery("type", "1")
        // Built with AwaitImpl directly instead of asSimpleClass. It pairs the request with a
        // BookCoinRewardParser and with the client from RxHttpManager.getClient(), and no
        // cacheFirst() or networkFirst() is applied.
        return AwaitImpl(request, BookCoinRewardParser(), RxHttpManager.getClient())
    }


}
