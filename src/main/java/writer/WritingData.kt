package writer

import com.google.gson.annotations.SerializedName

/**
 * 作家写作数据：日、周、月的阅读人数与金币收入，以及粉丝总数和总收入
 */
data class WritingData(
    @SerializedName("day_read") val dayRead: Int = 0,
    @SerializedName("day_income") val dayIncome: Int = 0,
    @SerializedName("week_read") val weekRead: Int = 0,
    @SerializedName("week_income") val weekIncome: Int = 0,
    @SerializedName("month_read") val monthRead: Int = 0,
    @SerializedName("month_income") val monthIncome: Int = 0,
    @SerializedName("total_follow") val totalFollow: Int = 0,
    @SerializedName("total_income") val totalIncome: Int = 0,
)
