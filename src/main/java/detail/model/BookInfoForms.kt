package detail.model

import android.content.Context

/*
 * The call forms that the mall's book rows (the city's one-book row, the book cards, the other-read
 * row) use on a book: each is BookDetailData's own field under the name those rows call. A row's
 * info line is the category and the serial state, as in "玄幻 · 连载".
 */
fun BookInfo.author() = author
fun BookInfo.getAuthor() = author
fun BookInfo.getName() = name
fun BookInfo.name() = name
fun BookInfo.cover() = cover
fun BookInfo.category() = category
fun BookInfo.getTag() = category
fun BookInfo.getSubtitle() = category
fun BookInfo.statusText(context: Context) = getStatusText(context)
fun BookInfo.getInfo(context: Context) = getStatusText(context)
fun BookInfo.getCoverUrl() = cover
fun BookInfo.getTitle() = name
fun BookInfo.getIntro() = intro
fun BookInfo.getDescription(context: Context) = getStatusText(context)
val BookInfo.bookName get() = name
