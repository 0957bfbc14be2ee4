package app.coin2

import com.google.gson.annotations.SerializedName

/**
 * 米豆兑换米票
 */
data class CoinExchange(
        @SerializedName("bilv")
        val bilv: Int = 0, // 兑换比例
        @SerializedName("convert_midou_num")
        val convert_midou_num: Int = 0, //消耗米豆数量
        @SerializedName("left_ticket")
        val left_ticket: Int = 0 // 当前米票余额
)
