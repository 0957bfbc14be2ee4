package app.coin2

import bc.b_2

/**
 * Totals are nullable Strings, not numbers; parse and null-check before doing arithmetic.
 */
data class UserTotalTicketCustomeWrapper(
    @b_2("ticket_list")
    val list: List<UserTicketGetData>? = null,
    @b_2("total_ticket")
    val totalTicket: String? = null,
    @b_2("total_midou")
    val totalMiDou: String? = null,
)
