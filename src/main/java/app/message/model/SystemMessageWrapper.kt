package app.message.model

/**
 * 备注:系统通知
 *
 */
data class SystemMessageWrapper(
    @ia.b("news_list") val list: List<SystemMessageData>? = null,
    @ia.b("max_notice_id") val max_notice_id: Int = 0,
)
