package app.user

import com.google.gson.annotations.SerializedName

/**
 * 用户点赞数据包装类
 *
 * 用来包装用户点赞数据列表
 */
data class UserZanWrapper(
    /** 用户点赞数据列表 */
    @SerializedName("news_list")
    val newsList: List<UserZanData>? = null
)
