package app.coin2

import bc.b_2

/**
 * price stays a String; only id may be null, other strings default empty.
 */
data class CoinRecharge(
        @b_2("id")
        val id: String? = null,
        @b_2("num")
        val num: Int = 0,
        @b_2("give_num")
        val give_num: Int = 0, // 赠送米豆数
        @b_2("price")
        val price: String = "",
        @b_2("google_buy_key")
        val google_buy_key: String = "",
        @b_2("huawei_buy_key")
        val huawei_buy_key: String = ""
)
