package app.device2

import meta.annotation.NameAlias

/**
 * Each property is bound to its NameAlias key. The defaults mean a missing key leaves zero or an
 * empty string.
 */
data class DeviceInfoBean(
    @NameAlias("id")
    val id: Long = 0,

    @NameAlias("uuid")
    val uuid: String = "",

    @NameAlias("imei")
    val imei: String = "",

    @NameAlias("client_ver")
    val client_ver: String = "",

    @NameAlias("client_type")
    val client_type: String = "",

    @NameAlias("client_os")
    val client_os: String = "",

    @NameAlias("phone_type")
    val phone_type: Int = 0,

    @NameAlias("current")
    val current: Int = 0
)
