package app.message.model

import com.google.gson.annotations.SerializedName

/**
 * 备注:系统通知
 *
 */
data class SystemMessageData(
    @SerializedName("msg_id") val msg_id: Int = 0,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("last_read_date") val lastReadDate: String? = null,
    @SerializedName("fav_book_num") val ostype: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("create_date") val createDate: String? = null,
)
