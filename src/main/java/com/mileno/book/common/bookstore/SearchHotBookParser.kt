/*
 * Decodes the hot-read list into BookDetailListWrapper, imported here as BookListResult.
 */
package com.mileno.book.common.bookstore

import app.drarator.tab.BookDetailListWrapper as BookListResult
import com.mileno.book.http.SimpleParser

class SearchHotBookParser : SimpleParser<BookListResult>()
