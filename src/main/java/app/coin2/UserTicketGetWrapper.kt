/*
 * Holds the ticket_list rows; null, not empty, when the key is missing.
 */
package app.coin2

import com.google.gson.annotations.SerializedName

data class UserTicketGetWrapper(
    @SerializedName("ticket_list")
    val list: List<UserTicketGetData>? = null,
)
