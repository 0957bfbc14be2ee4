/*
 * Gives shelf entries, their group info, book details, store groups and one display type extra
 * accessor names. Each name is a one-line delegate to a getter, field or check the type already
 * has. Several names map to the same source, so callers written against either the function form
 * or the property form get the same value.
 */
package app.bookstore.data

import android.content.Context
import app.bookstore.group2.BookGroupInfo
import app.bookstore.group2.BookStoreGroupData
import app.bookstore.group2.BookStoreGroupWrapper
import book.detail2.BookDetailData

/*
 * The call forms that the shelf's rows (app.shelf, the store providers) use on a shelf entry, its
 * group and its book: each is the entry's own getter under the name that those rows call.
 */
fun BookItem.books() = getGroupBookList()
/**
 * Function and property forms sit side by side; books(), getBooks() and the groupBookList property
 * all return getGroupBookList().
 */
fun BookItem.getBooks() = getGroupBookList()
fun BookItem.bookCount() = getGroupBookCount()
fun BookItem.getBookCount() = getGroupBookCount()
fun BookItem.groupInfo() = getGroupInfo()
fun BookItem.bookInfo() = getBookInfo()
fun BookItem.id() = getBookId()
fun BookItem.readProgress() = getReadPercent()
fun BookItem.getReadProgress() = getReadPercent()
fun BookItem.isOffShelf() = isSoldOut()
/**
 * An entry counts as new when hasUpdate() says so, while the book-level isNew further down asks
 * hasUnreadNew() instead.
 */
val BookItem.isNew: Boolean get() = hasUpdate()
val BookItem.isGroup: Boolean get() = isGroup()
val BookItem.isTop: Boolean get() = isTop()
/**
 * The add-book slot on the shelf is recognised only by the isAddBook flag, not by any id or group
 * check.
 */
val BookItem.isPlaceholder: Boolean get() = isAddBook
fun BookGroupInfo.getGroupName() = groupName
fun BookDetailData.coverUrl() = cover
fun BookDetailData.getCoverUrl() = cover
fun BookDetailData.title() = name
fun BookDetailData.getTitle() = name
val BookDetailData.isNew: Boolean get() = hasUnreadNew()
fun BookDetailData.getUpdateTime() = lastUpdateTime
fun BookStoreGroupWrapper.getGroupList() = list
fun BookStoreGroupData.getGroupName() = groupName
fun BookStoreGroupData.getBookCount() = bookCount
fun BookStoreGroupData.getBookList() = bookList
val BookItem.bookId: String? get() = getBookId()
/**
 * Despite its name, hasNew stays the raw String? from getHasNew(), unlike the Boolean isNew.
 */
val BookItem.hasNew: String? get() = getHasNew()
val BookItem.lastReadChapter: String? get() = getLastReadChapter()
val BookItem.bookInfo: BookDetailData? get() = getBookInfo()
val BookItem.groupInfo: BookGroupInfo? get() = getGroupInfo()
val BookItem.groupBookList: List<BookItem>? get() = getGroupBookList()
val BookItem.isSoldOut: Boolean get() = isSoldOut()
val BookGroupInfo.name: String? get() = groupName
fun BookDetailData.coverRes() = getStatusIconRes()
val BookDetailData.statusIconRes: Int get() = getStatusIconRes()
/**
 * The JvmName keeps this getter apart from the getCoverUrl() function above, which would otherwise
 * compile to the same static signature; title's getter is renamed for the same reason against
 * getTitle().
 */
@get:JvmName("coverUrlOf")
val BookDetailData.coverUrl: String? get() = cover
@get:JvmName("titleOf")
val BookDetailData.title: String? get() = name
/**
 * Reads the soldOut field directly, while the entry-level isOffShelf goes through isSoldOut().
 */
val BookDetailData.isOffShelf: Boolean get() = soldOut
val BookDetailData.isPinned: Boolean get() = isTopped()
fun BookDetailData.id() = bookId
fun BookDetailData.author() = author
fun BookDetailData.category() = category
fun BookDetailData.latestChapter() = lastUpdateContent
fun BookDetailData.getLatestChapter() = lastUpdateContent
val BookDetailData.latestChapterTitle: String? get() = lastUpdateContent
val BookDetailData.progress: String? get() = readPercent
val BookDetailData.readChapterName: String? get() = lastReadChapter
val BookDetailData.isSoldOut: Boolean get() = soldOut
val BookDetailData.isTopped: Boolean get() = isTopped()
fun BookDetailData.describe(context: Context) = getStatusText(context)
/**
 * The View overload only borrows the view's context, so it gives the same text as
 * describe(context).
 */
fun BookDetailData.describe(view: android.view.View) = getStatusText(view.context)
val BookStoreDisplayType.isTypeOne: Boolean get() = isTypeOne()
fun BookDetailData.status(context: Context) = getStatusText(context)
fun BookDetailData.isAdded() = isInBookShelf()
