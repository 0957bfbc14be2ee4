package app.bookrank

import app.user.UserInfoBean as UserInfo
import com.google.gson.annotations.SerializedName

/**
 * 书友榜数据
 */
data class BookShuYouRank(
    @field:SerializedName("uuid")
    val uuid: String?,
    @field:SerializedName("ticket_sum")
    val ticket_sum: String?,
    @field:SerializedName("jia_ticket")
    val jia_ticket: String?,
    @field:SerializedName("jian_ticket")
    val jian_ticket: String?,
    @field:SerializedName("user_info")
    val user_info: UserInfo?
)
