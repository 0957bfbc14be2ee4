package app.message.model

import com.google.gson.annotations.SerializedName

/**
 * 备注:系统通知
 *
 */
data class SystemMessageWrapper(
    @SerializedName("news_list") val newsList: List<SystemMessageData>? = null,
    @SerializedName("max_notice_id") val max_notice_id: Int = 0,
)
