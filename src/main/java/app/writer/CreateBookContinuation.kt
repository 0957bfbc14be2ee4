package app.writer

import app.http.cache.tryAwait
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.http.emptyParser
import config.ApiConfig
import config.AppPreferences
import net.Http
import net.postForm
import prefs.readString
import route.WriterRouteOpener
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
    if (ApiConfig.baseUrl.isEmpty()) {
        ApiConfig.baseUrl = AppPreferences.store().readString("KEY_CURRENT_BASE_URL")
    }
    // When the await yields null the function returns here, so the toast, update event and
    // navigation run only after a result arrives.
    val bookId = Http.postForm("${ApiConfig.baseUrl}v1/author/book")
        .add("book_name", bookName)
        .add("book_one_category", categoryOneId)
        .add("book_two_category", categoryTwoId)
        .add("book_intro", bookIntro)
        .add("book_sex", "0")
        .emptyParser()
        .tryAwait(CreateBookErrorHandler(this)) ?: return
    dismissLoading()
    showToast("新增成功")
    LiveEventBus.get(BookUpdatedEvent::class.java).post(BookUpdatedEvent())
    WriterRouteOpener.writerBookChapterFragment(bookId, bookName)
    finishPage()
}
