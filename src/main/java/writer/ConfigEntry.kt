package writer

import com.google.gson.annotations.SerializedName

/**
 * 提现设置中的一项，如 WITHDRAWAL_EXCHANGE_RATE
 */
data class ConfigEntry(
    @SerializedName("key") val key: String = "",
    @SerializedName("value") val value: String = "",
)
