package app.bookstore.manage

import androidx.collection.SimpleArrayMap
import app.book.dialog.BookDownloadDialog
import app.bookshelf.BookShelfData
import app.bookstore.data.BookStoreDisplayType
import bookstore.manage.viewmodel.BookStoreManagerViewModel

/*
 * The shelf manager page's call forms: its view model's selection and lists, the display type, the
 * selection map's size and the download dialog under the names and parameters the page calls.
 */

/** Select-all's form: [auto] is the checked state it sets on each row. */
fun BookStoreManagerViewModel.putBook(book: BookShelfData?, auto: Boolean) = putBook(book, checked = auto)

fun BookStoreManagerViewModel.putGroup(group: BookShelfData?, auto: Boolean) = putGroup(group, checked = auto)

fun BookStoreManagerViewModel.getVisibleItems() = visibleItems

fun BookStoreManagerViewModel.getTitles() = titles.toMutableList()

/** The layout with three books a row, whose rows are BookManagerSelections. */
fun BookStoreDisplayType.all() = isTypeOne()

val SimpleArrayMap<*, *>.size: Int get() = size()

/** The download confirmation over the selected books' (id, name) pairs. */
fun BookDownloadDialog.confirmDownload(pairs: Set<Pair<String, String?>>) =
    confirmDownload(pairs.map { it.first to (it.second ?: "") })
