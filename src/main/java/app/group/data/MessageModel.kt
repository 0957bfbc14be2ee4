/*
 * Gson-mapped envelope keeping data as a raw JsonElement, so callers can parse it by type.
 */
package app.group.data

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class MessageModel(
    @SerializedName("type")
    var type: String = "",
    @SerializedName("data")
    var data: JsonElement? = null
)
