/*
 * Gson model for the "word_list" response that turns each word into a BookSearchThinkData key.
 */
package app.searchdata

import com.google.gson.annotations.SerializedName
import adapter.NullSafeList

data class BookLikeWordData(
    @SerializedName("word_list")
    val list: List<String>? = null
) {
    fun toThinkDataList(): NullSafeList<BookSearchThinkData> {
        val thinkList = NullSafeList<BookSearchThinkData>()
        // A null list yields an empty NullSafeList.
        list?.forEach { thinkList.add(BookSearchThinkData(it)) }
        return thinkList
    }

    fun isListEmpty(): Boolean {
        return list.isNullOrEmpty()
    }


    data class BookSearchThinkData(
        @SerializedName("key")
        val key: String = ""
    )
}
