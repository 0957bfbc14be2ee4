/*
 * Gson model pairing a user's info with their ticket total, which is kept as a string.
 */
package task

import app.user.UserInfoBean
import com.google.gson.annotations.SerializedName

data class TaskTopUserData (
    @SerializedName("total_ticket")
    val totalTicket: String? = "",
    @SerializedName("user_info")
    val userInfo: UserInfoBean? = null
)
