/*
 * A SimpleParser that decodes a response into a BookStoreSlogan value.
 */
package com.mileno.book.common.bookstore

import com.mileno.book.http.SimpleParser
import app.bookstore.data.BookStoreSlogan

class GetSloganParser1 : SimpleParser<BookStoreSlogan>()
