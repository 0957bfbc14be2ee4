package app.user

import adsdk.util.AdUtils
import bc.b_2
import util.DateUtils

data class StealTicketInfo(
    @b_2("id") val id: String? = "",
    @b_2("uuid") val uuid: String? = "",
    @b_2(value = "to_uuid") val to_uuid: String? = "",
    @b_2("ticket") val ticket: String? = "",
    @b_2("total_ticket") val total_ticket: String? = "",
    @b_2("update_time") private val update_time: String? = "",
    @b_2("intifacy") val intifacy: String? = "",
    @b_2("user_info") val user_info: UserInfoBean? = null,

) {
    fun getUpdateTime(): String? {
        // update_time is given in seconds
        val timeLong = (update_time?.toLongOrNull() ?: 0) * 1000
        val timeStr = DateUtils.format(timeLong, "yyyy-MM-dd HH:mm:ss")
        // AdUtils receives the formatted string, not the raw millisecond value.
        return AdUtils.formatFriendlyTimeWithDefault(timeStr)
    }
}
