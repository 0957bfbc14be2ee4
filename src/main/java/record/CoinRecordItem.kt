package record

import com.google.gson.annotations.SerializedName

/** One coin record row: what it was for, when, and how many coins. */
data class CoinRecordItem(
    @SerializedName("content")
    val title: String? = "",
    @SerializedName("create_date")
    val time: String? = "",
    @SerializedName("midou")
    val amount: String? = "",
)
