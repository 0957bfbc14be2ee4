package app.coin

import app.coin2.CoinExchange
import app.coin2.UserTicketData
import app.coin2.UserTicketGetWrapper
import app.http.cache.Await
import com.mileno.book.common.usercenter.UserApi

// The figures of the ticket and exchange pages under the names these pages read them by.

/** The tickets left, the tickets used, the tickets got, and the rules of tickets. */
val UserTicketData.mainText: String? get() = ticket
val UserTicketData.subText: String? get() = ticketConsume
val UserTicketData.extraText: String? get() = ticketGet
val UserTicketData.messages: List<String> get() = summary.orEmpty()

/** The exchange rate: this many tickets make one coin. */
val CoinExchange.rate: Int get() = bilv

/** One page of the ticket records of [type] (1 got, 2 used), and its rows. */
fun UserApi.getTicketList(page: Int, type: Int): Await<UserTicketGetWrapper> = getGetTicketList(page, type)

fun UserTicketGetWrapper.getTicketList() = list

/** A first page's load starts with the tab's loading dialog closed. */
internal fun BookTicketRecordTab.resetState() = dismissLoading()
