/*
 * Gson model for one withdrawal request, holding bank details, amounts, transfer data and review
 * state.
 */
package writer

import com.google.gson.annotations.SerializedName

/**
 * The midou and handling_midou fields are Int counts, while money and handling_money are kept as
 * Strings and are never converted here. The audit_reason and update_date fields are nullable, and
 * update_date is the only var field.
 */
data class WriterMidouWithdrawRecordData(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("uuid") val uuid: String = "",
    @SerializedName("bank_type_name") val bank_type_name: String = "",
    @SerializedName("bank_no") val bank_no: String = "",
    @SerializedName("bank_name") val bank_name: String = "",
    @SerializedName("midou") val midou: Int = 0,
    @SerializedName("money") val money: String = "",
    @SerializedName("handling_midou") val handling_midou: Int = 0,
    @SerializedName("handling_money") val handling_money: String = "",
    @SerializedName("transaction_id") val transaction_id: String = "",
    @SerializedName("transfer_time") val transfer_time: String = "",
    @SerializedName("transaction_bank_type_name") val transaction_bank_type_name: String = "",
    @SerializedName("audit_status") val audit_status: Int = 0,
    @SerializedName("audit_reason") val audit_reason: String? = "",
    @SerializedName("create_date") val create_date: String = "",
    @SerializedName("update_date") var update_date: String? = ""
)
