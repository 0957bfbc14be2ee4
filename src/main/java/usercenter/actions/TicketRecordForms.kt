package usercenter.actions

import app.coin2.UserTicketGetData

/** A reward record row's three texts: what it was, how many tickets, and when. */
val UserTicketGetData.text1: String? get() = content

val UserTicketGetData.text2: String? get() = ticket

val UserTicketGetData.text3: String? get() = createDate
