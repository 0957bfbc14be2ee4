package app.config

/**
 * Holds the "app_config" array. A missing array gives an empty list, and a missing key in an entry
 * becomes 0 or an empty string.
 */
data class AppConfigList(
    @field:ia.b(value = "app_config")
    val config: List<AppConfigData> = emptyList(),
) {
    data class AppConfigData(
        @field:ia.b(value = "config_id")
        val configId: Long = 0,
        @field:ia.b(value = "create_date")
        val createDate: String = "",
        @field:ia.b(value = "name")
        val name: String = "",
        @field:ia.b(value = "title")
        val title: String = "",
        @field:ia.b(value = "content")
        val content: String = "",
        @field:ia.b(value = "url")
        val url: String = "",
        @field:ia.b(value = "args")
        val args: String = "",
        @field:ia.b(value = "md5")
        val md5: String = "",
    )
}
