/*
 * Each field is filled by Gson from the JSON key in its annotation; a missing key leaves the
 * default, an empty string or zero, and only id defaults to null.
 */
package app.coin2

import com.google.gson.annotations.SerializedName

data class CoinRecharge(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("num")
        val num: Int = 0,
        @SerializedName("give_num")
        val give_num: Int = 0, // 赠送米豆数
        @SerializedName("price")
        val price: String = "",
        @SerializedName("google_buy_key")
        val google_buy_key: String = "",
        @SerializedName("huawei_buy_key")
        val huawei_buy_key: String = ""
)
