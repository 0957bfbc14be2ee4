/*
 * Gson model for one writer's profile as the server returns it, holding identity, contact and
 * region ids, counters, review state, and optional nested user and bank objects. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor, and any JSON key
 * that is missing keeps its default value.
 */
package writer

import app.user.UserInfoBean
import com.google.gson.annotations.SerializedName

/**
 * Only author_name and author_intro are var, so they are the only fields that can be changed in
 * place. The other fields are fixed after parsing and must be changed through copy(). The nested
 * user_info and bank stay null when their keys are absent.
 */
data class EvdeTorData(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("uuid") val uuid: String = "",
    @SerializedName("author_name") var author_name: String = "",
    @SerializedName("author_intro") var author_intro: String = "",
    @SerializedName("country_id") val country_id: Long = 0,
    @SerializedName("province_id") val province_id: Long = 0,
    @SerializedName("city_id") val city_id: Long = 0,
    @SerializedName("district_id") val district_id: Long = 0,
    @SerializedName("address") val address: String = "",
    @SerializedName("code") val code: String = "",
    @SerializedName("mobile") val mobile: String = "",
    @SerializedName("reward_midou") val reward_midou: Int = 0,
    @SerializedName("collect_midou") val collect_midou: Int = 0,
    @SerializedName("subscribe_midou") val subscribe_midou: Int = 0,
    @SerializedName("withdrawal_midou") val withdrawal_midou: Int = 0,
    @SerializedName("withdrawal_money") val withdrawal_money: Int = 0,
    @SerializedName("balance") val balance: Int = 0,
    @SerializedName("book_num") val book_num: Int = 0,
    @SerializedName("read_num") val read_num: Int = 0,
    @SerializedName("publish_status") val publish_status: Int = 0,
    @SerializedName("audit_status") val audit_status: Int = 0,
    @SerializedName("audit_reason") val audit_reason: String = "",
    @SerializedName("create_date") val create_date: String = "",
    @SerializedName("book") val book: Int = 0,
    @SerializedName("web_url") val web_url: String = "",
    @SerializedName("create_day") val create_day: Int = 0,
    @SerializedName("book_words") val book_words: String = "",
    @SerializedName("book_subscribe_num") val book_subscribe_num: Int = 0,
    @SerializedName("user_info") val user_info: UserInfoBean? = null,
    @SerializedName("bank") val bank: WriterBankData? = null
)
