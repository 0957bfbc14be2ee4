/*
 * Models one device record read by Gson, pairing each Kotlin property with its snake_case JSON
 * key.
 */
package app.device.info

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and a missing key keeps
 * 0 or "".
 */
data class DeviceInfoBean(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("uuid")
    val uuid: String = "",
    @SerializedName("imei")
    val imei: String = "",
    @SerializedName("client_ver")
    val client_ver: String = "",
    @SerializedName("client_type")
    val clientType: String = "",
    @SerializedName("client_os")
    val clientOs: String = "",
    @SerializedName("phone_type")
    val phoneType: Int = 0,
    @SerializedName("current")
    val current: Int = 0
)
