/*
 * Builds the HTTP requests for the v1/author endpoints and returns each one ready for the caller
 * to run. Each method first fills CacheUrl.baseUrl from CacheUrl.getBaseUrl() if it is still
 * empty. It then appends a v1/author path, adds query parameters and wraps the request in an Await
 * whose parser fixes the result type. Reads use GetRequest or RxHttpManager.get, and writes use
 * PostRequest or RxHttpManager.post, put or delete. createBook and newBookTicket stop before
 * parsing and return the bare PostRequest, so the caller decides how to read the response.
 */
package com.mileno.book.common.evdetor

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import android.util.Log
import com.mileno.book.http.API
import com.mileno.book.http.SimpleParser
import com.mileno.book.http.parseEmpty
import rxhttp.cache.get
import rxhttp.cache.post
import rxhttp.cache.put
import rxhttp.cache.delete
import await.Await
import await.AwaitImpl
import app.book.model.ListResult
import writer.WriterBankTypeListData as BankTypeList
import writer.WriterBookCategory
import writer.WriterBookVolumeListData
import writer.WriterBookChapterData as ChapterInfo
import writer.WriterBookChapterListData as ChapterPage
import writer.WriterArticleListDataWrap
import writer.EvdeTorData as IntroData
import writer.WriterMidouIncomeData
import writer.WriterMidouWithdrawRecordListDataWrap as WithdrawListResult
import app.request.GetRequest
import app.request.PostRequest
import writer.ShortcutWordItem
import writer.WriterBookData
import writer.WriterBookListData
import writer.WriterBookVolumeData
import writer.WritingData

/**
 * Holds no state of its own; the only shared value is CacheUrl.baseUrl, which every method reads
 * and may write. Paths are appended to it with no separator, so the base URL has to end with a
 * slash for the URLs to come out right.
 */
object WriterApi {

    /**
     * Runs once, on the first access to WriterApi, before any request method executes.
     */
    init {
        // Touching API makes that object initialize first, so its setup has run before any request
        // here is built.
        API
        Log.i("API", "WriterAPI")
    }

    /**
     * 作家发布：添加章节
     */
    fun addWriterChapter(bookId: String,
                    ticketId: String?,
                    chapterName: String,
                    chapterContent: String,
                    chapterType: Int,
                    publishType: Int,
                         publishDate:String?=null) : Await<String> {
        // Lazy fill of the shared base URL. The same check opens every method, so any of them can
        // be the first call after start-up.
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // All five required values are always sent as query parameters, even on this POST. For
        // example, bookId "7" and chapterType 1 give book_id=7 and chapter_type=1.
        return RxHttpManager.post("${CacheUrl.baseUrl}v1/author/book/chapter")
            .addQuery("book_id", bookId)
            .addQuery("chapter_name" , chapterName)
            .addQuery("chapter_content", chapterContent)
            .addQuery("chapter_type", chapterType)
            .addQuery("publish_type", publishType)
            .apply {
                // ticketId and publishDate are optional. A null value leaves the key out of the
                // request rather than sending it empty.
                if (ticketId != null) {
                    addQuery("ticket_id", ticketId)
                }
                if (publishDate != null) {
                    addQuery("publish_date",publishDate)
                }
            }
            .let { AwaitImpl(it, object : SimpleParser<String>() {}, RxHttpManager.getClient()) }
    }

    /**
     * Only id is required, and it goes into the path. Each null optional argument is left out of
     * the query, so editBook(id, finishType = 1) sends just book_sex and finish_type.
     */
    fun editBook(
        id: String,
        bookName: String? = null,
        bookIntro: String? = null,
        oneCategoryId: Long? = null,
        twoCategoryId: Long? = null,
        bookCover: String? = null,
        finishType: Int? = null,
    ): Await<String> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // PostRequest is built directly here with 5 as its second argument, unlike the
        // RxHttpManager.post used by addWriterChapter. The result is read through parseEmpty
        // rather than a typed SimpleParser.
        return PostRequest("${CacheUrl.baseUrl}v1/author/book/${id}", 5)
            .addQuery("book_sex", "0") // fix 0
            .apply {
                if (bookName != null) {
                    addQuery("book_name", bookName)
                }
                // The category ids are Long and are added through let, which has the same effect
                // as the null checks around it.
                oneCategoryId?.let {
                    addQuery("book_one_category", it)
                }
                twoCategoryId?.let {
                    addQuery("book_two_category", it)
                }
                if (bookIntro != null) {
                    addQuery("book_intro", bookIntro)
                }
                if (bookCover != null) {
                    addQuery("book_cover", bookCover)
                }
                if (finishType != null) {
                    addQuery("finish_type", finishType)
                }
            }.parseEmpty()
    }

    /**
     * 作家发布：修改章节
     */
    fun updateWriterChapter(chapterId: String,
                    ticketId: String?,
                    chapterName: String?,
                    chapterContent: String?,
                    chapterType: Int?,
                    publishType: Int, publishDate:String?=null): Await<String> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // This is a PUT, and publish_type is the only field always sent. The chapter id travels in
        // the path and is not repeated as a query parameter.
        return RxHttpManager.put("${CacheUrl.baseUrl}v1/author/book/chapter/$chapterId")
            .addQuery("publish_type", publishType)
                       .apply {
                           if (chapterName != null) {
                               addQuery("chapter_name", chapterName)
                           }
                           if (chapterContent != null) {
                               addQuery("chapter_content", chapterContent)
                           }
                           chapterType?.let {
                               addQuery("chapter_type", it)
                           }
                        if (ticketId != null) {
                            addQuery("ticket_id", ticketId)
                        }
                           if (publishDate != null) {
                               addQuery("publish_date", publishDate)
                           }
                       }.parseEmpty()
    }


    /**
     * Uses the same path shape as the GET in getWriterStat, v1/author/{id}, but as a POST. If
     * every optional argument is null, the POST carries no query parameters at all.
     */
    fun editAuthorProfile(
        authorId: String,
        authorName: String? = null,
        authorIntro: String? = null,
        publishStatus: Int? = null,
    ): Await<String> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return PostRequest("${CacheUrl.baseUrl}v1/author/${authorId}", 5)
            .apply {
                if (authorName != null) {
                    addQuery("author_name", authorName)
                }
                if (authorIntro != null) {
                    addQuery("author_intro", authorIntro)
                }
                if (publishStatus != null) {
                    addQuery("publish_status", publishStatus)
                }
            }.parseEmpty()
    }

    /**
     * 写手钱包->米豆收益
     */
    fun getWriterMidouIncome(page: Int = 1, pageSize: Int = 15): Await<WriterMidouIncomeData> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Page and size default to 1 and 15, so a call with no arguments sends
        // page=1&page_size=15.
        return GetRequest("${CacheUrl.baseUrl}v1/author/midou", 1)
            .addQuery("page", page)
            .addQuery("page_size", pageSize)
            .let { AwaitImpl(it, object : SimpleParser<WriterMidouIncomeData>() {}, RxHttpManager.getClient()) }
    }

    /**
     * 获取捷径词列表
     */
    fun getWriterShortcutWord(page: Int=1): Await<ListResult<ShortcutWordItem>> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The page size is fixed at 100. Unlike most calls here, this request is marked with
        // .networkFirst().
        return GetRequest("${CacheUrl.baseUrl}v1/author/book/words", 1)
            .addQuery("page", page)
            .addQuery("page_size", "100")
            .networkFirst()
            .let { AwaitImpl(it, object : SimpleParser<ListResult<ShortcutWordItem>>() {}, RxHttpManager.getClient()) }
    }

    /**
     * (作家/书籍) 获取章节
     */
    fun getBookChapter(bookId: String, chapterType: Int, page: Int): Await<ChapterPage> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // page comes from the caller while page_size is fixed at "15". chapterType is passed
        // through unchanged.
        return GetRequest("${CacheUrl.baseUrl}v1/author/book/chapter", 1)
            .addQuery("book_id", bookId)
            .addQuery("chapter_type", chapterType)
            .addQuery("page", page)
            .addQuery("page_size", "15")
            .let { AwaitImpl(it, object : SimpleParser<ChapterPage>() {}, RxHttpManager.getClient()) }
    }

    /**
     * (作家/书籍) 获取章节详情
     */
    fun getBookChapterDetail(chapterId: String): Await<ChapterInfo> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The chapter id sits before the /edit suffix, and no query parameters are added.
        return GetRequest("${CacheUrl.baseUrl}v1/author/book/chapter/$chapterId/edit", 1)
            .let { AwaitImpl(it, object : SimpleParser<ChapterInfo>() {}, RxHttpManager.getClient()) }
    }

    /**
     * 作家文章列表
     */
    fun getWriterArticleList(page: Int): Await<WriterArticleListDataWrap> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The article list is built with RxHttpManager.get rather than GetRequest and has a fixed
        // page size of 15.
        return RxHttpManager.get("${CacheUrl.baseUrl}v1/author/article")
            .addQuery("page", page)
            .addQuery("page_size", "15")
            .let { AwaitImpl(it, object : SimpleParser<WriterArticleListDataWrap>() {}, RxHttpManager.getClient()) }
    }


    /**
     * 作家银行类型列表
     */
    fun getWriterBankList(page: Int): Await<BankTypeList> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        return RxHttpManager.get("${CacheUrl.baseUrl}v1/author/bank/type")
            .addQuery("page", page)
            .addQuery("page_size", "15")
            .let { AwaitImpl(it, object : SimpleParser<BankTypeList>() {}, RxHttpManager.getClient()) }
    }

    /**
     * 作品分类
     */
    fun getWriterBookFenlei(pid: Long?): Await<ListResult<WriterBookCategory>> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // No page parameter is sent, so every call asks for the same first request of up to 100
        // categories. When pid is null its key is omitted, and networkFirst is set as for the
        // shortcut words.
        return RxHttpManager.get("${CacheUrl.baseUrl}v1/author/category")
            .addQuery("page_size", "100")
            .apply {
                if (pid != null)
                    addQuery("pid", pid)
            }
            .networkFirst()
            .let { AwaitImpl(it, object : SimpleParser<ListResult<WriterBookCategory>>() {}, RxHttpManager.getClient()) }
    }

    /**
     * 获取书籍分卷
     */
    fun getWriterBookVolume(bookId: String, page: Int): Await<WriterBookVolumeListData> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Volumes are listed under the book/ticket path, filtered by book_id and paged 15 at a
        // time.
        return GetRequest("${CacheUrl.baseUrl}v1/author/book/ticket", 1)
            .addQuery("book_id", bookId)
            .addQuery("page", page)
            .addQuery("page_size", "15")
            .let { AwaitImpl(it, object : SimpleParser<WriterBookVolumeListData>() {}, RxHttpManager.getClient()) }
    }

    /**
     * 获取作家详情
     */
    fun getWriterDetail(id: String): Await<IntroData> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // source_type is always sent as the string "1", whatever id is requested.
        return GetRequest("${CacheUrl.baseUrl}v1/author/${id}/edit", 1)
            .addQuery("source_type", "1")
            .let { AwaitImpl(it, object : SimpleParser<IntroData>() {}, RxHttpManager.getClient()) }
    }


    /**
     * 写手米豆提现记录
     */
    fun getWriterMidouWithdraw(page: Int, pageSize: Int): Await<WithdrawListResult> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Unlike getWriterMidouIncome, both page and pageSize have no defaults and must be passed
        // by the caller.
        return RxHttpManager.get("${CacheUrl.baseUrl}v1/author/withdraw")
            .addQuery("page", page)
            .addQuery("page_size", pageSize)
            .let { AwaitImpl(it, object : SimpleParser<WithdrawListResult>() {}, RxHttpManager.getClient()) }
    }

    /**
     * 作家作品列表
     */
    fun getWriterBookList(): Await<WriterBookListData> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Uses WriterBookListParser instead of an anonymous SimpleParser. It sends only
        // page_size=100 with no page, so each call issues one request for up to 100 books.
        return GetRequest("${CacheUrl.baseUrl}v1/author/book", 1)
            .addQuery("page_size", "100")
            .let { AwaitImpl(it, WriterBookListParser(), RxHttpManager.getClient()) }
    }

    /**
     * 作品详情
     */
    fun getWriterBookDetail(bookId: String): Await<WriterBookData> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The book id goes before /edit, and the response is read by WriterBookDetailParser.
        return GetRequest("${CacheUrl.baseUrl}v1/author/book/$bookId/edit", 1)
            .let { AwaitImpl(it, WriterBookDetailParser(), RxHttpManager.getClient()) }
    }

    /**
     * 分卷详情
     */
    fun getWriterBookVolumeDetail(volumeId: String): Await<WriterBookVolumeData> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Volume detail follows the same /edit path pattern and is read by
        // WriterBookVolumeDetailParser.
        return GetRequest("${CacheUrl.baseUrl}v1/author/book/ticket/$volumeId/edit", 1)
            .let { AwaitImpl(it, WriterBookVolumeDetailParser(), RxHttpManager.getClient()) }
    }

    /**
     * 作家写作数据
     */
    fun getWriterStat(uuid: String): Await<WritingData> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // The uuid is the last path segment. WriterWritingDataParser turns the response into
        // WritingData.
        return GetRequest("${CacheUrl.baseUrl}v1/author/$uuid", 1)
            .let { AwaitImpl(it, WriterWritingDataParser(), RxHttpManager.getClient()) }
    }

    /**
     * 作家新建作品，返回新作品的id
     */
    fun createBook(bookName: String, bookIntro: String, oneCategoryId: Long, twoCategoryId: Long): PostRequest {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Returns the configured PostRequest without a parser, so the caller must pick how to
        // parse the response and then run it. book_sex is always "0", the same value editBook
        // sends.
        return RxHttpManager.post("${CacheUrl.baseUrl}v1/author/book")
            .addQuery("book_name", bookName)
            .addQuery("book_one_category", oneCategoryId)
            .addQuery("book_two_category", twoCategoryId)
            .addQuery("book_intro", bookIntro)
            .addQuery("book_sex", "0")
    }

    /**
     * 作家删除章节：草稿箱、已发布的章节放入回收站，回收站中的章节彻底删除；ids 以逗号分隔
     */
    fun deleteEvdeTorChapter(ids: String): Await<String> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // ids goes into the path exactly as given, with no query parameters. For example, "12,15"
        // makes the URL end in chapter/12,15.
        return RxHttpManager.delete("${CacheUrl.baseUrl}v1/author/book/chapter/$ids").parseEmpty()
    }

    /**
     * 作家新建分卷
     */
    fun newBookTicket(bookId: String, ticketName: String, ticketIntro: String): PostRequest {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // Like createBook, this returns the unparsed PostRequest, and all three values are always
        // sent.
        return RxHttpManager.post("${CacheUrl.baseUrl}v1/author/book/ticket")
            .addQuery("book_id", bookId)
            .addQuery("ticket_name", ticketName)
            .addQuery("ticket_intro", ticketIntro)
    }

    /**
     * 作家修改收款账户
     */
    fun modifyBankCard(id: String, bankType: String, bankNo: String, bankName: String): Await<String> {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        // All three account fields are required and always sent as query parameters on this PUT.
        // The account id travels in the path.
        return RxHttpManager.put("${CacheUrl.baseUrl}v1/author/bank/$id")
            .addQuery("bank_type", bankType)
            .addQuery("bank_no", bankNo)
            .addQuery("bank_name", bankName)
            .parseEmpty()
    }

}
