/*
 * Holds one task parsed by Gson from snake_case JSON keys and turns its reward-type code into a
 * display label through a shared lookup. Every constructor parameter has a default, so Kotlin
 * generates a no-argument constructor and absent keys become zero or empty values.
 */
package app.task2

import com.mileno.book.R
import app.util5.ResUtils as ResourceHelper
import com.google.gson.annotations.SerializedName

/**
 * Only doneCount is a var, so progress can change in place. Equality and hashCode cover every
 * constructor field, private ones included, so such a change alters equality.
 */
data class TaskData(
    @SerializedName("type_id") private val typeId: Long = 0,
    @SerializedName("type_key") val typeKey: String = "",
    @SerializedName("type_name") val typeName: String = "",
    @SerializedName("ticket") val ticket: Int = 0,
    @SerializedName("integral_type") private val integralType: String = "",
    @SerializedName("must_num") val mustNum: Int = 0,
    @SerializedName("limit_num") val limit_num: Int = 0,
    @SerializedName("description") private val description: String = "",
    @SerializedName("done_count") var doneCount: Int = 0,
    @SerializedName("max_time") val maxTime: Int = 0
) {
    /**
     * This is recomputed on each read from the private code through the companion lookup. A code
     * the lookup does not know gives an empty label.
     */
    val integralTypeName: String get() = integralTypeLabel(integralType)
    // The form the rewarded-ad task calls.
    val limitNum: Int get() = limit_num

    companion object {
        /**
         * JvmStatic lets Java call TaskData.integralTypeLabel directly. "midou" and "book" read
         * string resources, "vipday" returns a fixed literal, and any other code returns "".
         */
        @JvmStatic
        fun integralTypeLabel(integralType: String): String = when (integralType) {
            "midou" -> ResourceHelper.getString(R.string.xb_coin)
            "book" -> ResourceHelper.getString(R.string.xb_shupiao)
            "vipday" -> "天VIP"
            else -> ""
        }
    }
}
