/*
 * Holds one ad placement's configuration, parsed by Gson, with its candidate ad entries. findAd
 * keeps the entries that pass isAvailable, which compares each entry's service type with the
 * foreign or domestic set chosen from the stored country code. It then picks one of those at
 * random and converts it with build into an AdData2. The placement code is passed down to each
 * entry because the key check depends on it.
 */
package app.ad2

import app.App
import app.admodel.AdData2
import app.admodel.AdPlatformIds
import app.adtype.AdServiceTypes
import app.cache3.CacheStores
import app.prefs.getSpString
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

/**
 * Every parameter has a default, so missing JSON keys still leave usable values; state defaults to
 * 1, so a config without it counts as enabled.
 */
data class AdConfigData(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("code")
    val code: String = "",

    @SerializedName("place")
    val place: String = "",

    @SerializedName("state")
    val state: Int = 1,

    @SerializedName("extend")
    val extend: String = "",

    @SerializedName("ads")
    val ads: List<AdConfigDetail> = emptyList(),

    @SerializedName("config")
    val config: AdPlatformIds? = null
) {
    /** 过滤当前可用的广告，随机取一条，再构建 AdData2 */
    fun findAd(): AdData2? {
        val available = ads.filter { it.isAvailable(code) }
        if (available.isEmpty()) return null
        // The pick is uniform: with three available entries, nextInt(3) yields index 0, 1 or 2.
        val chosen = available[Random.nextInt(available.size)]
        return chosen.build(code)
    }

    fun isEnabled() = state == 1

    data class AdConfigDetail(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("place_id") val place_id: Long = 0,
        @SerializedName("service_type") val service_type: Int = 0,
        @SerializedName("place_type") val place_type: Int? = 0,
        @SerializedName("key") val key: String = "",
        @SerializedName("key_x") val key_x: String = "",
        @SerializedName("key_y") val key_y: String = "",
        @SerializedName("expire_minutes") val expire_minutes: String = ""
    ) {
        /**
         * 判断该广告在当前国家下是否可用。
         * - 国家代码非空且不是 CN：需匹配 FOREIGN_BY_TYPE
         * - 其余情况：需匹配 DOMESTIC_BY_TYPE
         * - 激励广告需要 key_x + key_y，其余只需 key
         */
        fun isAvailable(code: String): Boolean {
            if (!CacheStores.isInitialized.get()) {
                CacheStores.init()
            }
            val countryCode = App.context.getSpString("KEY_COUNTRY_CODE")
            val isForeign = countryCode.isNotEmpty() && countryCode != "CN"
            val typeOk = service_type in when {
                isForeign -> AdServiceTypes.FOREIGN_BY_TYPE
                else -> AdServiceTypes.DOMESTIC_BY_TYPE
            }
            // With code "stimulate_ad", an entry whose key_x is empty fails even if key is set.
            val hasKey = if (code == "stimulate_ad") key_x.isNotEmpty() && key_y.isNotEmpty()
                         else key.isNotEmpty()
            return typeOk && hasKey
        }

        /**
         * Minutes are rounded up to whole hours: "90" gives (90+59)/60 = 2, "60" gives 1, and an
         * empty or non-numeric value gives 0.
         */
        fun build(code: String): AdData2 = AdData2(
            adConfigCode    = code,
            serviceType     = service_type,
            adType          = place_type ?: 0,
            key             = key,
            keyX            = key_x,
            keyY            = key_y,
            expireHours     = ((expire_minutes?.toIntOrNull() ?: 0) + 59) / 60
        )
    }
}
