package app.book.say

import com.google.gson.annotations.SerializedName

/**
 * list is null by default, so callers must handle a missing list.
 */
data class ObbeFenWrapper(
    @SerializedName("says_list")
    val list: List<ObbeFenItem>? = null
)
