package app.bookstore.manage

import androidx.collection.SimpleArrayMap
import app.book.dialog.BookDownloadDialog
import app.bookshelf.BookShelfData
import app.bookstore.data.BookStoreDisplayType
import bookstore.manage.viewmodel.BookStoreManagerViewModel
import me.BaseFragment2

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

/** The selection, which a finished delete, removal or status change empties before the list reloads. */
val BookStoreManagerViewModel.items get() = itemMap

/** The page's loading dialog around a change to the shelf; [finishLoading] closes it. */
fun BaseFragment2.setProgressVisible(visible: Boolean) = if (visible) setLoading() else dismissLoading()

fun BaseFragment2.finishLoading() = dismissLoading()
