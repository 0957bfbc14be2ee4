package app.signin

import meta.annotation.NameAlias

/**
 * The defaults let missing fields come out as an empty list, "" or 0.
 */
data class SignListWrapper(
    @NameAlias("ticket_list") private val list: List<SignListItem> = emptyList(),
    @NameAlias("total_ticket") private val totalTicket: String = "",
    @NameAlias("signin_days") private val signinDays: Int = 0
) {
    fun getTickets(): List<SignListItem> = list

    fun getSignInDays(): Int = signinDays

    fun getTotalTicket(): String = totalTicket

    data class SignListItem(
        @NameAlias("ticket_id") private val ticketId: Long = 0L,
        @NameAlias("content") private val content: String = "",
        @NameAlias("ticket") private val ticket: Int = 0,
        @NameAlias("create_date") private val createDate: String = ""
    ) {
        fun getContent(): String = content

        /**
         * Read elsewhere as "yyyy-MM-dd HH:mm:ss" and compared by its date part.
         */
        fun getCreateDate(): String = createDate

        fun getTicket(): Int = ticket
    }
}
