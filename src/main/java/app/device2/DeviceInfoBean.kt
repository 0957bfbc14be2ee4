package app.device2

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to its SerializedName key. The defaults mean a missing key leaves zero or an
 * empty string.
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
