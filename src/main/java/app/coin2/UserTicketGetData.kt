/*
 * One Gson-read ticket row; every field, type included, is a nullable string, and absent keys
 * leave empty strings.
 */
package app.coin2

import com.google.gson.annotations.SerializedName

data class UserTicketGetData(
    @SerializedName("ticket_id")
    val ticketId: String? = "",
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("create_date")
    val createDate: String? = "",
    @SerializedName("ticket")
    val ticket: String? = "",
    @SerializedName("type")
    val type: String? = ""
)
