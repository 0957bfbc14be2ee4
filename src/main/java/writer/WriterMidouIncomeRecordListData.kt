/*
 * Gson model for one page of income entries, nested under the midou key of WriterMidouIncomeData.
 */
package writer

import com.google.gson.annotations.SerializedName

/**
 * This has the same paging shape as WriterBookVolumeListData, except that pageSize is declared as
 * a String. Callers must therefore parse it before using it in any arithmetic.
 */
data class WriterMidouIncomeRecordListData(
    @SerializedName("first") val first: Boolean = false,
    @SerializedName("last") val last: Boolean = false,
    @SerializedName("pageIndex") val pageIndex: Int = 0,
    @SerializedName("startRecord") val startRecord: Int = 0,
    @SerializedName("totalPage") val totalPage: Int = 0,
    @SerializedName("pageSize") val pageSize: String = "",
    @SerializedName("totalRecord") val totalRecord: Int = 0,
    @SerializedName("data") val data: List<WriterMidouIncomeRecordData> = emptyList()
)
