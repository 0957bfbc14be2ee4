/*
 * Gson model for a writer's income summary, with three balance figures and a nested page of income
 * records.
 */
package writer

import com.google.gson.annotations.SerializedName

/**
 * The default for midou is an empty list object, so it is not null when the key is absent.
 */
data class WriterMidouIncomeData(
    @SerializedName("balance") val balance: Int = 0,
    @SerializedName("withdrawal_money") val withdrawal_money: Int = 0,
    @SerializedName("frozen_money") val frozen_money: Int = 0,
    @SerializedName("midou") val midou: WriterMidouIncomeRecordListData = WriterMidouIncomeRecordListData()
)
