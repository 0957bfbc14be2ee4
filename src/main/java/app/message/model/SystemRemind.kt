package app.message.model

import com.google.gson.annotations.SerializedName

/**
 * 备注:系通知
 *
 */

data class SystemRemindData(
    @SerializedName("title") val title: String = "",
    @SerializedName("content") val content: String = "",
    @SerializedName("had_read") val had_read: Int = 0,
    @SerializedName("create_time") val createTime: String = "",
)
