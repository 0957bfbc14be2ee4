/*
 * Gson model of one ticket record, with its amount, content, creation date and type; the string
 * fields are nullable.
 */
package task

import com.google.gson.annotations.SerializedName

data class TaskDetailData (
    @SerializedName("ticket")
    val ticket: Int = 0,
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("create_date")
    val createDate: String? = "",
    @SerializedName("type")
    val type: String? = ""
)
