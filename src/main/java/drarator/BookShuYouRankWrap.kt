/*
 * Gson wrapper for the list key; list stays null when the key is absent.
 */
package drarator

import com.google.gson.annotations.SerializedName

data class BookShuYouRankWrap(
    @SerializedName("list")
    val list: List<BookShuYouRank>? = null
) {
    override fun toString(): String {
        return "BookShuYouRankWrap(list=$list)"
    }
}
