/*
 * Pairs a type string with its data, kept as a raw and possibly null JSON element.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

data class MessageModel(
    @SerializedName("type")
    var type: String,
    @SerializedName("data")
    var data: JsonElement?
)
