package com.mileno.book.common.drarator

import com.mileno.book.http.SimpleParser
import app.ranking.BookMivoMexData

/**
 * Same as BookCoinRewardParser: it adds nothing to SimpleParser for BookMivoMexData.
 */
class BookTicketRewardParser : SimpleParser<BookMivoMexData>() {
}
