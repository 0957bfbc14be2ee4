package app.device.info

import com.google.gson.annotations.SerializedName

/**
 * Each property has a default, so any field can be omitted when constructing.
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
    val client_type: String = "",
    @SerializedName("client_os")
    val client_os: String = "",
    @SerializedName("phone_type")
    val phone_type: Int = 0,
    @SerializedName("current")
    val current: Int = 0
)
