package vip

import com.google.gson.annotations.SerializedName

data class VipRecordList(
    @SerializedName("list") val list: List<VipRecord> = emptyList(),
) {
    /** The records under the name the record page reads them by. */
    val records: List<VipRecord> get() = list

    data class VipRecord(
        @SerializedName("type") val type: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("vip_end_date") val vip_end_date: String = "", // 使用期限
        @SerializedName("create_date") val create_date: String = "",  // 购买日期
    ) {
        /** The kind and the end date under the names the record row shows them by. */
        val typeLabel: String get() = type
        val vipEndDate: String get() = vip_end_date
    }
}
