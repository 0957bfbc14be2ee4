package com.mileno.book.common.usercenter.money.provider

import app.coin2.UserTicketGetData

/** A record row's title, time and amount, in the names the record rows read. */
val UserTicketGetData.title: String? get() = content

val UserTicketGetData.time: String? get() = createDate

val UserTicketGetData.amount: String? get() = ticket
