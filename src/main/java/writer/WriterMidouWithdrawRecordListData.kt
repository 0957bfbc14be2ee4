/*
 * Gson model that holds only a list of withdrawal records, with no paging fields at all.
 */
package writer

import com.google.gson.annotations.SerializedName

/**
 * The list is empty when the data key is absent.
 */
data class WriterMidouWithdrawRecordListData(
    @SerializedName("data") val data: List<WriterMidouWithdrawRecordData> = emptyList()
)
