package app.coin

import app.coin2.CoinExchange
import app.coin2.UserTicketData

// The figures of the ticket and exchange pages under the names these pages read them by.

/** The tickets left, the tickets used, the tickets got, and the rules of tickets. */
val UserTicketData.mainText: String? get() = ticket
val UserTicketData.subText: String? get() = ticketConsume
val UserTicketData.extraText: String? get() = ticketGet
val UserTicketData.messages: List<String> get() = summary.orEmpty()

/** The exchange rate: this many tickets make one coin. */
val CoinExchange.rate: Int get() = bilv
