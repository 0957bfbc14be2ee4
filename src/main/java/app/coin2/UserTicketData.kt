package app.coin2

import bc.b_2

/**
 * Property names differ from their tags: ticket is tagged left_ticket, ticketConsume
 * total_use_ticket.
 */
data class UserTicketData(
    @b_2("left_ticket")
    val ticket: String? = "",
    @b_2("total_use_ticket")
    val ticketConsume: String? = "",
    @b_2("total_get_ticket")
    val ticketGet: String? = "",
    @b_2("summary")
    val summary: List<String>? = null
)
