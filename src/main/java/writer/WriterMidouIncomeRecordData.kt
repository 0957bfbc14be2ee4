/*
 * Gson model for one income entry, which is filled into the data list of
 * WriterMidouIncomeRecordListData.
 */
package writer

import com.google.gson.annotations.SerializedName

/**
 * Of the String fields, only send_reason is nullable, so it can hold an explicit JSON null. Its
 * default of an empty string applies only when the key is missing. The book_id field is a String,
 * while id is a Long.
 */
data class WriterMidouIncomeRecordData(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("from_uuid") val from_uuid: String = "",
    @SerializedName("to_uuid") val to_uuid: String = "",
    @SerializedName("book_id") val book_id: String = "",
    @SerializedName("midou_num") val midou_num: Int = 0,
    @SerializedName("income_type") val income_type: Int = 0,
    @SerializedName("midou_type") val midou_type: Int = 0,
    @SerializedName("send_type") val send_type: Int = 0,
    @SerializedName("send_reason") val send_reason: String? = "",
    @SerializedName("create_date") val create_date: String = ""
)
