package com.frame.reader.manager

import com.mileno.book.common.localbook.bean.LocalBookFileBean
import com.mileno.book.common.websearch.bean.WebBookBean

/*
 * The forms the book openers build an OpenBook in (the names other versions give its fields), and the
 * web-book opening as the book's own call.
 */
fun OpenBook(bookId: String?, bookName: String?, webBook: WebBookBean?) =
    OpenBook(_bookId = bookId, _bookName = bookName, _webBook = webBook)

@JvmName("openBookOfWebBookBean")
fun OpenBook(bookId: String?, bookName: String?, webBookBean: WebBookBean?) = OpenBook(bookId, bookName, webBook = webBookBean)

fun OpenBook(bookId: String?, bookName: String?, localBook: LocalBookFileBean?) =
    OpenBook(_bookId = bookId, _bookName = bookName, _localBook = localBook)

@JvmName("openBookOfLocal")
fun OpenBook(bookId: String?, bookName: String?, local: LocalBookFileBean?) = OpenBook(bookId, bookName, localBook = local)

/** Opens this web book in the web reader, from no page in particular. */
fun OpenBook.openWebBook() = OpenBook.openWebBook(this, null, null, 0)
