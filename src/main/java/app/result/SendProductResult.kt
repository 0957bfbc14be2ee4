/*
 * Holds the success code and message parsed from a JSON reply.
 */
package app.result

import com.google.gson.annotations.SerializedName

data class SendProductResult(
    @SerializedName("success")
    val success: Int = 0,

    @SerializedName("msg")
    val msg: String = ""
)
