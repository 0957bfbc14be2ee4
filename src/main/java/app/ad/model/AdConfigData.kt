/*
 * Models an ad placement read from JSON through Gson field names: a placement code with an on/off
 * state, candidate ad-network entries, and optional per-network app IDs. findAd keeps the entries
 * that pass isAvailable for this placement code, picks one at random and turns it into AdData.
 * toAdConfig builds that AdData, with the service and place types mapped from numeric codes by
 * getServiceType and getPlaceType. AppIdConfig converts separately into AdIdConfig.
 */
package app.ad.model

import app.ad.AdData
import app.ad.PlaceType
import app.ad.ServiceType
import app.cache3.CacheStores
import app.core.AdIdConfig
import app.core.ServiceRegistry
import app.settings2.SettingsInitializer
import extensions.toIntOrDefault
import com.google.gson.annotations.SerializedName
import randomsource.Random as Random2
import randomsource.DEFAULT
import randomsource.nextIntBounded

data class AdConfigData(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("code") val place: String = "",
    @SerializedName("state") val state: Int = 1,
    @SerializedName("extend") val extend: String = "",
    @SerializedName("ads") val ads: List<AdConfigDetail> = emptyList(),
    @SerializedName("config") val config: AppIdConfig? = null,
) {
    data class AdConfigDetail(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("place_id") val place_id: Long = 0,
        @SerializedName("service_type") val service_type: Int = 0,
        @SerializedName("place_type") val place_type: Int? = 0,
        @SerializedName("key") val key: String = "",
        @SerializedName("key_x") val key_x: String = "",
        @SerializedName("key_y") val key_y: String = "",
        @SerializedName("expire_minutes") val expire_minutes: String = "",
    ) {

        /**
        * Checks whether the current configuration is available based on place and keys.
        */
        fun isAvailable(code: String): Boolean {
            val platform = getServiceType()
            // Runs the settings bootstrap when the initialized flag is still unset, before the
            // cached config is read.
            if (!SettingsInitializer.initialized.get()) {
                SettingsInitializer.bootstrap()
            }
            val inChina = CacheStores.config.getString("KEY_COUNTRY_CODE").let { countryCode ->
                if (countryCode.isNotEmpty()) countryCode == "CN" else true
            }

            // True only when the registry reports the mapped service available and the needed keys
            // are set. The "stimulate_ad" code needs both key_x and key_y non-empty, and any other
            // code needs key. For example, stimulate_ad with key set but key_y empty gives false.
            return ServiceRegistry.isServiceAvailable(platform)
                    && (if (code == "stimulate_ad") key_x.isNotEmpty() && key_y.isNotEmpty() else key.isNotEmpty())
        }

        fun toAdConfig(): AdData = AdData(serviceType = getServiceType(), placeType = getPlaceType(), key = key, keyX = key_x, keyY = key_y, expireMinutes = expire_minutes.toIntOrDefault())

        /**
         * Codes 1 to 5 and 8 map to networks; 6, 7, the default 0 and any other value give
         * Unknown.
         */
        fun getServiceType() = when (service_type) {
           1 -> ServiceType.Google
           2 -> ServiceType.Twitter
           3 -> ServiceType.Csj
           4 -> ServiceType.Gdt
           5 -> ServiceType.Gromore
           8 -> ServiceType.CsjGlobal
           else -> ServiceType.Unknown
        }

        /**
         * A null place_type, or any code outside 1 to 5 including the default 0, falls back to
         * Splash.
         */
        fun getPlaceType() = when (place_type) {
            1 -> PlaceType.Banner2
            2 -> PlaceType.Interstitial
            3 -> PlaceType.Reward
            4 -> PlaceType.Native
            5 -> PlaceType.Feed
            else -> PlaceType.Splash
        }
    }

    data class AppIdConfig(
        @SerializedName("AD_QQ_ANDROID") val AD_QQ_ANDROID: String? = null,
        @SerializedName("AD_PANGOLIN_ANDROID") val AD_PANGOLIN_ANDROID: String? = null,
        @SerializedName("AD_PANGOLIN_I18N_ANDROID") val AD_PANGOLIN_I18N_ANDROID: String? = null,
        @SerializedName("AD_PANGOLIN_ANDROID_GROMORE") val AD_PANGOLIN_ANDROID_GROMORE: String? = null,
    ) {
        fun toAppIdConfig(): AdIdConfig {
            return AdIdConfig(appId = AD_QQ_ANDROID, appKey = AD_PANGOLIN_ANDROID, csjGlobalId = AD_PANGOLIN_I18N_ANDROID, gromoreId = AD_PANGOLIN_ANDROID_GROMORE)
        }
    }

    /**
     * A missing state keeps the default 1, so the placement counts as enabled.
     */
    val isEnabled get() = this.state == 1

    /**
     * Returns null when no entry passes isAvailable; otherwise nextIntBounded, bounded by the
     * filtered list's size, chooses the index of the entry to convert.
     */
    fun findAd() = ads.filter { it.isAvailable(place) }.let { if (it.isEmpty()) null else it[Random2.DEFAULT.nextIntBounded(it.size)] }?.toAdConfig()

}
