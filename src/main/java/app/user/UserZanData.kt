package app.user

import app.book.say.ObbeFenItem
import com.google.gson.annotations.SerializedName

/**
 * 用户点赞数据类
 *
 * 用来存储用户点赞记录的相关信息
 */
data class UserZanData(
    /** 点赞记录的唯一标识符 */
    @SerializedName("id")
    val id: String? = "",
    
    /** 是否已读 */
    @SerializedName("had_read")
    val hadRead: String? = "",
    
    /** 创建时间 */
    @SerializedName("create_time")
    val createTime: String? = "",
    
    /** 点赞用户信息 */
    @SerializedName("user_info")
    val userInfo: UserInfoBean? = null,
    
    /** 说说信息 */
    @SerializedName("says_info")
    val saysInfo: ObbeFenItem? = null
)
