/*
 * Configuration contract for a speech SDK, giving a retry count and an integer range. It also
 * holds the Gson-mapped app key record, whose JSON names match the property names. Every key field
 * defaults to an empty string when the JSON omits it.
 */
package app.speech2

import com.google.gson.annotations.SerializedName

interface SdkConfig {
    fun getRetryCount(): Int

    fun getRange(): Pair<Int, Int>

    /**
     * 语音app key
     *
     * @param appId 应用id
     * @param appKey 应用key
     * @param appSecret 应用秘钥
     */
    data class SdkAppKey(
        @SerializedName("appId") val appId: String = "",
        @SerializedName("appKey") val appKey: String = "",
        @SerializedName("appSecret") val appSecret: String = "",
        @SerializedName("sn") val sn: String = ""
    ) {
        // Two keys are equal only when all four fields match. For any non-SdkAppKey value this
        // falls back to Any.equals, which compares references and so returns false.
        override fun equals(other: Any?): Boolean =
            if (other is SdkAppKey) appId == other.appId && appKey == other.appKey && appSecret == other.appSecret && sn == other.sn
            else super.equals(other)

        // Folds the same four fields with factor 31, so keys that are equal always share a hash
        // code.
        override fun hashCode(): Int {
            var result = 1
            result = 31 * result + appId.hashCode()
            result = 31 * result + appKey.hashCode()
            result = 31 * result + appSecret.hashCode()
            result = 31 * result + sn.hashCode()
            return result
        }
    }
}
