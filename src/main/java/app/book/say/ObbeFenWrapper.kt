package app.book.say

import com.google.gson.annotations.SerializedName

/**
 * saysList is null by default, so callers must handle a missing list.
 */
data class ObbeFenWrapper(
    @SerializedName("says_list")
    val saysList: List<ObbeFenItem>? = null
)
