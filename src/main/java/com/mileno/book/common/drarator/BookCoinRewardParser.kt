package com.mileno.book.common.drarator

import com.mileno.book.http.SimpleParser
import app.ranking.BookMivoMexData

/**
 * This parser has no body of its own. All the parsing of BookMivoMexData comes from
 * SimpleParser.
 */
class BookCoinRewardParser : SimpleParser<BookMivoMexData>() {
}
