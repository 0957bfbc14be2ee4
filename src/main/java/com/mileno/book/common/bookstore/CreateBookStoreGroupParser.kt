/*
 * Decodes the group-creation response into BookStoreGroupDetailWrapper through SimpleParser.
 */
package com.mileno.book.common.bookstore

import app.bookstore.group2.BookStoreGroupDetailWrapper
import com.mileno.book.http.SimpleParser

class CreateBookStoreGroupParser : SimpleParser<BookStoreGroupDetailWrapper>()
