package com.frame.reader.manager

import com.mileno.book.common.localbook.bean.LocalBookFileBean
import com.mileno.book.common.websearch.bean.WebBookBean

/*
 * The forms the book openers build an OpenBook in (the names other versions give its fields), and the
 * web-book opening as the book's own call.
 */
fun OpenBook(bookId: String?, bookName: String?, webBook: WebBookBean?) =
    OpenBook(_bookId = bookId, _bookName = bookName, _webBook = webBook)

fun OpenBook(bookId: String?, bookName: String?, localBook: LocalBookFileBean?) =
    OpenBook(_bookId = bookId, _bookName = bookName, _localBook = localBook)

/** Opens this web book in the web reader, from no page in particular. */
fun OpenBook.openWebBook() = OpenBook.openWebBook(this, null, null, 0)
