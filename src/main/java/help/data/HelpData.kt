/*
 * Gson-mapped help entry whose nullable id, title and content default to empty strings.
 */
package help.data

import com.google.gson.annotations.SerializedName

data class HelpData(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("content")
    val content: String? = ""
)
