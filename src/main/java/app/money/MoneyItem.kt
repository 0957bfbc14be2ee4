package app.money

import com.google.gson.annotations.SerializedName
import record.CoinRecordItem

/** One page of a money record list: its rows. */
interface MoneyItem {
    val items: List<Any>?

    /** A page of coin records; [last] when no page follows. */
    data class MoneyItemWrapper(
        @SerializedName("list")
        val records: List<CoinRecordItem>? = null,
        @SerializedName("last")
        val last: Boolean = true,
    ) : MoneyItem {
        override val items: List<Any>? get() = records
    }
}
