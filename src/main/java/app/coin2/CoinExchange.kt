package app.coin2

import bc.b_2

/**
 * 米豆兑换米票
 */
data class CoinExchange(
        @b_2("bilv")
        val bilv: Int = 0, // 兑换比例
        @b_2("convert_midou_num")
        val convert_midou_num: Int = 0, //消耗米豆数量
        @b_2("left_ticket")
        val left_ticket: Int = 0 // 当前米票余额
)
