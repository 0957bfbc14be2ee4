package app.coin2

import com.google.gson.annotations.SerializedName

/**
 * 充值列表
 */
data class CoinRechargeList(
        @SerializedName("list")
        val list: List<CoinRecharge> = emptyList()
)
