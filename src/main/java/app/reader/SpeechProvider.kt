/*
 * Declares a speech configuration with a position and an integer range, plus a credential record
 * that Gson reads and writes through its serialized field names.
 */
package app.reader

import com.google.gson.annotations.SerializedName

interface SpeechProvider {

    val position: Int

    val range: Pair<Int, Int>

    class AppCredentials(
        @field:SerializedName("appId") val appId: String = "",
        @field:SerializedName("appKey") val appKey: String = "",
        @field:SerializedName("appSecret") val appSecret: String = "",

        @field:SerializedName("sn") val sn: String = ""
    ) {
        // Two records are equal when all four strings match; an object of any other type falls
        // back to identity comparison.
        override fun equals(other: Any?): Boolean {
            if (other is AppCredentials) {
                return appId == other.appId && appKey == other.appKey && appSecret == other.appSecret && sn == other.sn
            }
            return super.equals(other)
        }

        // Mixes the same four fields as equals, so equal credentials hash alike.
        override fun hashCode(): Int {
            var result = (appId.hashCode() + 31) * 31
            result = (appKey.hashCode() + result) * 31
            result = (appSecret.hashCode() + result) * 31
            return sn.hashCode() + result
        }

        override fun toString(): String {
            return "SdkAppKey(appId=$appId, appKey=$appKey, appSecret=$appSecret, sn=$sn)"
        }
    }
}
