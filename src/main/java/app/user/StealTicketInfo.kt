package app.user

import com.google.gson.annotations.SerializedName
import com.blankj.utilcode.util.TimeUtils

data class StealTicketInfo(
    @SerializedName("id") val id: String? = "",
    @SerializedName("uuid") val uuid: String? = "",
    @SerializedName(value = "to_uuid") val to_uuid: String? = "",
    @SerializedName("ticket") val ticket: String? = "",
    @SerializedName("total_ticket") val total_ticket: String? = "",
    @SerializedName("update_time") private val update_time: String? = "",
    @SerializedName("intifacy") val intifacy: String? = "",
    @SerializedName("user_info") val user_info: UserInfoBean? = null,

) {
    fun getUpdateTime(): String? {
        // update_time is given in seconds
        val timeLong = (update_time?.toLongOrNull() ?: 0) * 1000
        val timeStr = TimeUtils.millis2String(timeLong, "yyyy-MM-dd HH:mm:ss")
        // The friendly form is read back from the formatted string, not the raw millisecond value.
        return TimeUtils.getFriendlyTimeSpanByNow(timeStr)
    }
}
