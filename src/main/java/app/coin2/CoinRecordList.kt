/*
 * Wraps the JSON list of CoinRecord entries; defaults to empty when absent.
 */
package app.coin2

import com.google.gson.annotations.SerializedName

data class CoinRecordList(
        @SerializedName("list")
        val list: List<CoinRecord> = emptyList()
)
