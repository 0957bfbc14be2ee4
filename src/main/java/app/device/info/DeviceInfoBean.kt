package app.device.info

import bc.b_2

/**
 * Each property has a default, so any field can be omitted when constructing.
 */
data class DeviceInfoBean(
    @b_2("id")
    val id: Long = 0,
    @b_2("uuid")
    val uuid: String = "",
    @b_2("imei")
    val imei: String = "",
    @b_2("client_ver")
    val client_ver: String = "",
    @b_2("client_type")
    val client_type: String = "",
    @b_2("client_os")
    val client_os: String = "",
    @b_2("phone_type")
    val phone_type: Int = 0,
    @b_2("current")
    val current: Int = 0
)
