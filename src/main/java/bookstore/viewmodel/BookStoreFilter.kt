/*
 * Defines a closed set of shelf filters, each pairing a string resource label with a predicate
 * over a book item. A caller holds one of these objects and runs its predicate on each book in a
 * list. The predicates read the clock, the read percent or the download state each time they run,
 * not when the object is created.
 */
package bookstore.viewmodel

import androidx.annotation.StringRes
import com.blankj.utilcode.util.TimeUtils
import com.frame.reader.manager.BookManager
import com.mileno.book.R
import app.bookstore.data.BookItem as BookShelf

sealed class BookStoreFilter(
    @StringRes val labelResId: Int,
    val filter: (BookShelf) -> Boolean
) {
    object AllFilter : BookStoreFilter(
        filter = { true },
        labelResId = R.string.br,
    )

    /**
     * Keeps books whose last update time parses to a moment within the last 3 days, that is
     * 3*24*60*60*1000 = 259,200,000 ms before now. A book with no info or no update time never
     * matches.
     */
    object Recent3DaysFilter : BookStoreFilter(
        filter = {
            it.getBookInfo()?.lastUpdateTime?.let { time ->
                TimeUtils.string2Millis(time) >= System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L
            } ?: false
        },
        labelResId = R.string.qi
    )

    object Recent7DaysFilter : BookStoreFilter(
        filter = {
            it.getBookInfo()?.lastUpdateTime?.let { time ->
                TimeUtils.string2Millis(time) >= System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L
            } ?: false
        },
        labelResId = R.string.qj
    )

    object Recent30DaysFilter : BookStoreFilter(
        filter = {
            it.getBookInfo()?.lastUpdateTime?.let { time ->
                TimeUtils.string2Millis(time) >= System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L
            } ?: false
        },
        labelResId = R.string.qk
    )

    /**
     * The read percent is text whose last character is dropped before parsing, so "0%" becomes "0"
     * and gives 0f. A null percent or text that does not parse never matches.
     */
    object NotStartedFilter : BookStoreFilter(
        filter = { it.getReadPercent()?.let { progress -> progress.dropLast(1) }?.toFloatOrNull() == 0f },
        labelResId = R.string.rf
    )

    /**
     * Matches only strictly between 0 and 100, so "0%" and "100%" belong to the neighbouring
     * filters; "42.5%" parses to 42.5 and matches.
     */
    object InProgressFilter : BookStoreFilter(
        filter = { it.getReadPercent()?.let { text -> text.dropLast(1) }?.toFloatOrNull()?.let { progress -> progress > 0 && progress < 100 } ?: false },
        labelResId = R.string.t4
    )

    object FinishedFilter : BookStoreFilter(
        filter = { it.getReadPercent()?.let { progress -> progress.dropLast(1) }?.toFloatOrNull() == 100f },
        labelResId = R.string.rq
    )

    /**
     * finish_type is compared as a string; missing book info yields null, which matches none of
     * the three type filters.
     */
    object Type0Filter : BookStoreFilter(
        filter = { it.getBookInfo()?.finish_type == "0" },
        labelResId = R.string.l6
    )

    object Type1Filter : BookStoreFilter(
        filter = { it.getBookInfo()?.finish_type == "1" },
        labelResId = R.string.r8
    )

    object Type2Filter : BookStoreFilter(
        filter = { it.getBookInfo()?.finish_type == "2" },
        labelResId = R.string.ok
    )

    /**
     * Asks the local repository, by book id, at each evaluation; the next filter is its exact
     * negation.
     */
    object DownloadedFilter : BookStoreFilter(
        filter = { BookManager.localRepository.isBookDownloaded(it.getBookId()) },
        labelResId = R.string.downloaded_download
    )

    object NotDownloadedFilter : BookStoreFilter(
        filter = { BookManager.localRepository.isBookDownloaded(it.getBookId()).not() },
        labelResId = R.string.downloaded_notdownload
    )
}
