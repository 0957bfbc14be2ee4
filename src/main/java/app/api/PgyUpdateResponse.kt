/*
 * Mirrors the JSON of an app-update check response for Gson, with each property bound to its key
 * by @SerializedName and the build details nested in the data object.
 */
package app.api

import com.google.gson.annotations.SerializedName

/**
 * 蒲公英更新响应DTO
 */
data class PgyUpdateResponse(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("data") val data: PgyUpdateData = PgyUpdateData()
) {
    /**
     * Every field defaults to an empty string or false, so the no-argument value reports no new
     * build and no forced update; version numbers and file size arrive as strings, not numbers.
     */
    data class PgyUpdateData(
        @SerializedName("buildBuildVersion") val buildBuildVersion: String = "",
        @SerializedName("forceUpdateVersion") val forceUpdateVersion: String = "",
        @SerializedName("forceUpdateVersionNo") val forceUpdateVersionNo: String = "",
        @SerializedName("needForceUpdate") val needForceUpdate: Boolean = false,
        @SerializedName("downloadURL") val downloadURL: String = "",
        @SerializedName("buildHaveNewVersion") val buildHaveNewVersion: Boolean = false,
        @SerializedName("buildVersionNo") val buildVersionNo: String = "",
        @SerializedName("buildVersion") val buildVersion: String = "",
        @SerializedName("buildUpdateDescription") val buildUpdateDescription: String = "",
        @SerializedName("appKey") val appKey: String = "",
        @SerializedName("buildKey") val buildKey: String = "",
        @SerializedName("buildName") val buildName: String = "",
        @SerializedName("buildIcon") val buildIcon: String = "",
        @SerializedName("buildFileKey") val buildFileKey: String = "",
        @SerializedName("buildFileSize") val buildFileSize: String = ""
    )
}
