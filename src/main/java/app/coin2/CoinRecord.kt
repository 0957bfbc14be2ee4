package app.coin2

import com.google.gson.annotations.SerializedName

/**
 * 米豆记录 每条
 */
data class CoinRecord(
        @SerializedName("uuid")
        val uuid: String = "",
        @SerializedName("midou")
        val midou: Int = 0, // 米豆数
        @SerializedName("content")
        val content: String = "", //米豆记录说明 内容
        @SerializedName("create_time")
        val create_time: String = "", //获取米豆时间
        @SerializedName("type")
        val type: Int = 0
)
