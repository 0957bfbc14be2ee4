/*
 * Gson model for the withdrawal screen's response, pairing the record list with a list of
 * ConfigEntry settings.
 */
package writer

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to empty values, so neither is null when its key is absent.
 */
data class WriterMidouWithdrawRecordListDataWrap(
    @SerializedName("list") val list: WriterMidouWithdrawRecordListData = WriterMidouWithdrawRecordListData(),
    @SerializedName("setting") val setting: List<ConfigEntry> = emptyList()
)
