/*
 * Gson maps JSON keys to renamed fields: left_ticket to ticket, total_use_ticket to ticketConsume
 * and total_get_ticket to ticketGet.
 */
package app.coin2

import com.google.gson.annotations.SerializedName

data class UserTicketData(
    @SerializedName("left_ticket")
    val ticket: String? = "",
    @SerializedName("total_use_ticket")
    val ticketConsume: String? = "",
    @SerializedName("total_get_ticket")
    val ticketGet: String? = "",
    @SerializedName("summary")
    val summary: List<String>? = null
)
