/*
 * Decodes the book-shelf group list response into BookStoreGroupWrapper through SimpleParser.
 */
package com.mileno.book.common.bookstore

import app.bookstore.group2.BookStoreGroupWrapper
import com.mileno.book.http.SimpleParser

class GetAllBookStoreGroupParser : SimpleParser<BookStoreGroupWrapper>()
