package app.message.model

import com.google.gson.annotations.SerializedName

/**
 * 备注:提醒消息
 *
 */
data class SystemRemindWrapper(
    @SerializedName("remind_list")
    val remindList: List<SystemRemindData> = ArrayList(),
)
