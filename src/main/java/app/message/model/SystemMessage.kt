package app.message.model

/**
 * 备注:系统通知
 *
 */
data class SystemMessageData(
    @ia.b("msg_id") val msg_id: Int = 0,
    @ia.b("uuid") val uuid: String? = null,
    @ia.b("title") val title: String? = null,
    @ia.b("content") val content: String? = null,
    @ia.b("last_read_date") val lastReadDate: String? = null,
    @ia.b("fav_book_num") val ostype: String? = null,
    @ia.b("url") val url: String? = null,
    @ia.b("create_date") val create_date: String? = null,
)
