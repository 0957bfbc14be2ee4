package app.api

/**
 * 蒲公英更新响应DTO
 */
data class PgyUpdateResponse(
    @ia.b("code") val code: Int = 0,
    @ia.b("message") val message: String = "",
    @ia.b("data") val data: PgyUpdateData = PgyUpdateData()
) {
    /**
     * All fields default to empty strings or false, and the version fields are strings, so any
     * version comparison has to parse them first.
     */
    data class PgyUpdateData(
        @ia.b("buildBuildVersion") val buildBuildVersion: String = "",
        @ia.b("forceUpdateVersion") val forceUpdateVersion: String = "",
        @ia.b("forceUpdateVersionNo") val forceUpdateVersionNo: String = "",
        @ia.b("needForceUpdate") val needForceUpdate: Boolean = false,
        @ia.b("downloadURL") val downloadURL: String = "",
        @ia.b("buildHaveNewVersion") val buildHaveNewVersion: Boolean = false,
        @ia.b("buildVersionNo") val buildVersionNo: String = "",
        @ia.b("buildVersion") val buildVersion: String = "",
        @ia.b("buildUpdateDescription") val buildUpdateDescription: String = "",
        @ia.b("appKey") val appKey: String = "",
        @ia.b("buildKey") val buildKey: String = "",
        @ia.b("buildName") val buildName: String = "",
        @ia.b("buildIcon") val buildIcon: String = "",
        @ia.b("buildFileKey") val buildFileKey: String = "",
        @ia.b("buildFileSize") val buildFileSize: String = ""
    )
}
