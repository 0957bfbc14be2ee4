/*
 * Gson-mapped entry whose fields bind to snake_case JSON keys and default to null when a key is
 * absent; the ticket counts arrive as strings, so callers must parse them before doing arithmetic.
 */
package drarator

import app.user.UserInfoBean
import com.google.gson.annotations.SerializedName

data class BookShuYouRank(
    @SerializedName("uuid")
    var uuid: String? = null,
    /**
     * 书友票总数
     */
    @SerializedName("ticket_sum")
    var ticket_sum: String? = null,
    /**
     * 加书票
     */
    @SerializedName("jia_ticket")
    var jia_ticket: String? = null,
    /**
     * 减书票
     */
    @SerializedName("jian_ticket")
    var jian_ticket: String? = null,

    @SerializedName("user_info")
    var user_info: UserInfoBean? = null
)
