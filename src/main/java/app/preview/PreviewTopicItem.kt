/*
 * Gson model pairing a list of topic data under "list" with an "isFav" flag defaulting to false.
 */
package app.preview

import com.google.gson.annotations.SerializedName
import book.topic.model.BookTopicData

data class PreviewTopicItem(
    @SerializedName("list") val list: List<BookTopicData>,
    @SerializedName("isFav")
    val isFav: Boolean = false,
)
