package app.coin2

import bc.b_2

/**
 * list defaults to null, not empty, so check it before iterating.
 */
data class UserTicketGetWrapper(
    @b_2("ticket_list")
    val list: List<UserTicketGetData>? = null,
)
