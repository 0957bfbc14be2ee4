/*
 * Holds a single string that Gson reads from the JSON key "detail".
 */
package app.listen.session

import com.google.gson.annotations.SerializedName

data class TtsEncryptKeyData(
    @SerializedName("detail")
    val detail: String = "",
)
