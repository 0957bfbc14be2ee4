package app.user

import bc.b_2

/**
 * steal_list defaults to null, so callers must handle null as well as empty.
 */
data class StealTicketWrapper(
    @b_2("steal_list") val steal_list: List<StealTicketInfo>? = null,
)
