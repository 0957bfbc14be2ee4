package app.user

import com.google.gson.annotations.SerializedName

/**
 * 用户偷票信息实体类
 *
 * 这个类用来存储用户偷票功能中的相关信息
 * 包括用户信息和票数统计
 */
data class UserStealTicketInfo(
    
    /** 用户唯一标识符 */
    @SerializedName("uuid")
    val uuid: String? = "",
    
    /** 用户昵称 */
    @SerializedName("nickname")
    val nickname: String? = "",
    
    /** 用户头像URL */
    @SerializedName("avatar")
    val avatar: String? = "",
    
    /** 用户票数 */
    @SerializedName("ticket")
    val ticket: String? = "",
    
    /** 今日获得的票数 */
    @SerializedName("today_get_ticket")
    val todayGetTicket: String? = ""
) {
    // 输出时使用接口字段名
    override fun toString(): String =
        "UserStealTicketInfo(uuid=$uuid, nickname=$nickname, avatar=$avatar, ticket=$ticket, " +
            "today_get_ticket=$todayGetTicket)"
}
