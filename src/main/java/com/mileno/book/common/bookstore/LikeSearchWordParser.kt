/*
 * Decodes suggestion-word responses into BookLikeWordData for BookStoreApi.likeSearchWord.
 */
package com.mileno.book.common.bookstore

import com.mileno.book.http.SimpleParser
import app.search.data.BookLikeWordData

class LikeSearchWordParser : SimpleParser<BookLikeWordData>()
