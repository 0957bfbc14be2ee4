package app.message.model

/**
 * 备注:系通知
 *
 */

data class SystemRemindData(
    @ia.b("title") val title: String = "",
    @ia.b("content") val content: String = "",
    @ia.b("had_read") val had_read: Int = 0,
    @ia.b("create_time") val create_time: String = "",
)
