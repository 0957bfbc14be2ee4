package app.coin2

import bc.b_2

/**
 * 充值列表
 */
data class CoinRechargeList(
        @b_2("list")
        val list: List<CoinRecharge> = emptyList()
)
