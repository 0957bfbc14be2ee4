/*
 * Wraps the says_info detail; saysInfo returns the same value as sayDetail.
 */
package app.book.say

import com.google.gson.annotations.SerializedName

data class ObbeFenDetailWrapper(
    @SerializedName("says_info")
    val sayDetail: ObbeFenItem? = null
) {
    val saysInfo get() = sayDetail
}
