package app.coin2

import bc.b_2

/**
 * Every field is a nullable String, including type, which is Int elsewhere.
 */
data class UserTicketGetData(
    @b_2("ticket_id")
    val ticketId: String? = "",
    @b_2("content")
    val content: String? = "",
    @b_2("create_date")
    val createDate: String? = "",
    @b_2("ticket")
    val ticket: String? = "",
    @b_2("type")
    val type: String? = ""
)
