/*
 * Gson model of one task type, with its ticket reward, required and limit counts, and description.
 * doneCount is its only var, so progress can be updated after parsing.
 */
package task

import com.google.gson.annotations.SerializedName

data class TaskData (
    @SerializedName("type_id")
    val typeId: Long = 0,
    @SerializedName("type_key")
    val typeKey: String = "",
    @SerializedName("type_name")
    val typeName: String = "",
    @SerializedName("ticket")
    val ticket: Int = 0,
    @SerializedName("must_num")
    val mustNum: Int = 0,
    @SerializedName("limit_num")
    val limit_num: Int = 0,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("done_count")
    var doneCount: Int = 0
)
