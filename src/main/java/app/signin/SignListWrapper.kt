/*
 * Gson model of the sign-in ticket history, with every field private behind getters.
 * SignInDetailData reads the ticket list and compares each item's create_date, which it parses as
 * a date plus a time, and its ticket count against a target day. Fields missing from the JSON keep
 * their defaults.
 */
package app.signin

import com.google.gson.annotations.SerializedName

data class SignListWrapper(
    @SerializedName("ticket_list") private val list: List<SignListItem> = emptyList(),
    @SerializedName("total_ticket") private val totalTicket: String = "",
    @SerializedName("signin_days") private val signinDays: Int = 0
) {
    fun getTickets(): List<SignListItem> = list

    fun getSignInDays(): Int = signinDays

    fun getTotalTicket(): String = totalTicket

    data class SignListItem(
        @SerializedName("ticket_id") private val ticketId: Long = 0L,
        @SerializedName("content") private val content: String = "",
        @SerializedName("ticket") private val ticket: Int = 0,
        @SerializedName("create_date") private val createDate: String = ""
    ) {
        fun getContent(): String = content

        fun getCreateDate(): String = createDate

        fun getTicket(): Int = ticket
    }
}
