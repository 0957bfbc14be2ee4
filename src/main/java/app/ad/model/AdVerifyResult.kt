/*
 * Ad verification response: a verified flag and an integer reason code.
 */
package app.ad.model

import com.google.gson.annotations.SerializedName

data class AdVerifyResult(
    @SerializedName("is_verify") val is_verify: Boolean = false,
    @SerializedName("reason") val reason: Int = 0,
)
