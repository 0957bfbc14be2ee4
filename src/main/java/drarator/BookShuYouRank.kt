package drarator

import app.user.UserInfoBean
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Ticket counts are nullable strings, so null-check and convert them before summing or comparing.
 */
data class BookShuYouRank(
    @JsonName("uuid")
    var uuid: String? = null,
    /**
     * 书友票总数
     */
    @JsonName("ticket_sum")
    var ticket_sum: String? = null,
    /**
     * 加书票
     */
    @JsonName("jia_ticket")
    var jia_ticket: String? = null,
    /**
     * 减书票
     */
    @JsonName("jian_ticket")
    var jian_ticket: String? = null,

    @JsonName("user_info")
    var user_info: UserInfoBean? = null
)
