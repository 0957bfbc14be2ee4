package app.writer

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import app.http.cache.tryAwait
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.http.parseEmpty
import config.AppPreferences
import net.postForm
import prefs.readString
import app.router2.RouteNavigator as WriterRouteOpener
import app.net.showToast

/**
 * Posts a new book to `v1/author/book` and opens its chapter page on success.
 */
suspend fun WriterBookEditFragment.createBook(
    bookName: String,
    bookIntro: String
) {
    setLoading(true)
    // bookInfo must be set before this is called; the !! throws otherwise, before any request is
    // sent.
    val categoryOneId = bookInfo!!.categoryOneId
    val categoryTwoId = bookInfo!!.categoryTwoId
    // Falls back to the stored base URL when none has been set yet
    if (CacheUrl.baseUrl.isEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    // When the await yields null the function returns here, so the toast, update event and
    // navigation run only after a result arrives.
    val bookId = RxHttpManager.post("${CacheUrl.baseUrl}v1/author/book")
        .addQuery("book_name", bookName)
        .addQuery("book_one_category", categoryOneId)
        .addQuery("book_two_category", categoryTwoId)
        .addQuery("book_intro", bookIntro)
        .addQuery("book_sex", "0")
        .parseEmpty()
        .tryAwait(CreateBookErrorHandler(this)) ?: return
    dismissLoading()
    showToast("新增成功")
    LiveEventBus.get(BookUpdatedEvent::class.java).post(BookUpdatedEvent())
    WriterRouteOpener.writerBookChapterFragment(bookId, bookName)
    finishPage()
}
