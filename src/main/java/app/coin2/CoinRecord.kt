package app.coin2

import bc.b_2

/**
 * 米豆记录 每条
 */
data class CoinRecord(
        @b_2("uuid")
        val uuid: String = "",
        @b_2("midou")
        val midou: Int = 0, // 米豆数
        @b_2("content")
        val content: String = "", //米豆记录说明 内容
        @b_2("create_time")
        val create_time: String = "", //获取米豆时间
        @b_2("type")
        val type: Int = 0
)
