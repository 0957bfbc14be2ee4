package record

import com.google.gson.annotations.SerializedName

/** One ticket record row: what it was for, when, and how many tickets. */
data class TicketRecord(
    @SerializedName("content")
    val title: String? = "",
    @SerializedName("create_date")
    val time: String? = "",
    @SerializedName("ticket")
    val amount: String? = "",
)

/** One page of ticket records. */
data class TicketRecordPage(
    @SerializedName("ticket_list")
    val records: List<TicketRecord>? = null,
)
