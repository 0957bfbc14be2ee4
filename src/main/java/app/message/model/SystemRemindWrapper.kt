package app.message.model

/**
 * 备注:提醒消息
 *
 */
data class SystemRemindWrapper(
    @ia.b("remind_list")
    val remind_list: List<SystemRemindData> = ArrayList(),
)
