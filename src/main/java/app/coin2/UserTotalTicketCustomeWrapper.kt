/*
 * Same ticket_list rows as UserTicketGetWrapper, plus total_ticket and total_midou kept as
 * nullable strings.
 */
package app.coin2

import com.google.gson.annotations.SerializedName

data class UserTotalTicketCustomeWrapper(
    @SerializedName("ticket_list")
    val list: List<UserTicketGetData>? = null,
    @SerializedName("total_ticket")
    val totalTicket: String? = null,
    @SerializedName("total_midou")
    val totalMiDou: String? = null,
)
