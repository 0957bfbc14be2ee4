/*
 * Maps a Gson-read payload whose "app_config" key holds a list of configuration entries; a missing
 * key gives an empty list. Each entry carries a numeric id plus text fields, all defaulting to 0
 * or empty text, and nothing here parses or checks them.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class AppConfigList(
    @field:SerializedName(value = "app_config")
    val appConfig: List<AppConfigData> = emptyList(),
) {
    data class AppConfigData(
        @field:SerializedName(value = "config_id")
        val configId: Long = 0,
        @field:SerializedName(value = "create_date")
        val createDate: String = "",
        @field:SerializedName(value = "name")
        val name: String = "",
        @field:SerializedName(value = "title")
        val title: String = "",
        @field:SerializedName(value = "content")
        val content: String = "",
        @field:SerializedName(value = "url")
        val url: String = "",
        @field:SerializedName(value = "args")
        val args: String = "",
        @field:SerializedName(value = "md5")
        val md5: String = "",
    )
}
