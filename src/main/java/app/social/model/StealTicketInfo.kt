/*
 * Gson model of one ticket record with its user info, plus a derived display string for the update
 * time.
 */
package app.social.model

import date.DateFormatter
import utils.DateUtils
import com.google.gson.annotations.SerializedName

data class StealTicketInfo(
    @SerializedName("id") var id: String? = "",
    @SerializedName("uuid") var uuid: String? = "",
    @SerializedName("to_uuid") var to_uuid: String? = "",
    @SerializedName("ticket") var ticket: String? = "",
    @SerializedName("total_ticket") var total_ticket: String? = "",
    @SerializedName("update_time") var update_time: String? = "",
    @SerializedName("intifacy") var intifacy: String? = "",
    @SerializedName("user_info") var user_info: UserInfo? = null,
) {
    val formattedUpdateTime: String
        get() {
            // update_time is read as seconds, so "1700000000" becomes 1700000000000 ms; null or
            // non-numeric text falls back to timestamp 0.
            val timeStampInMillis =
                update_time?.toLongOrNull()?.times(1000) ?: 0L
            val plainTime = DateUtils.format(timeStampInMillis, "yyyy-MM-dd HH:mm:ss")
            // The plain formatted text is passed through DateFormatter before it is returned for
            // display.
            return DateFormatter.format(plainTime)
        }

}
