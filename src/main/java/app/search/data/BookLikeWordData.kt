/*
 * Gson-mapped word suggestions from word_list. These can be turned into a NullSafeList of key
 * wrappers or checked for emptiness.
 */
package app.search.data

import adapter.NullSafeList
import com.google.gson.annotations.SerializedName

data class BookLikeWordData constructor(
    @SerializedName("word_list")
    val list: List<String>? = null
) {
    data class BookSearchThinkData(
        @SerializedName("key")
        val key: String = ""
    )

    /**
     * A null list yields an empty result. Otherwise each string becomes one BookSearchThinkData
     * key, in the same order.
     */
    fun toThinkDataList(): NullSafeList<BookSearchThinkData> {
        return NullSafeList<BookSearchThinkData>().apply {
            list?.forEach {
                add(
                    BookSearchThinkData(it),
                )
            }
        }
    }

    fun isListEmpty(): Boolean {
        // This returns true both when list is null and when it is empty. For example, ["a"] gives
        // false.
        return !(list?.isNotEmpty() ?: false)
    }
}
