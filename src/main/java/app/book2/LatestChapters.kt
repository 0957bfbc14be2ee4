/*
 * Gson model pairing a list of sources with a total count.
 */
package app.book2

import com.google.gson.annotations.SerializedName
import novel.source.SourceItem

data class LatestChapters(
    @SerializedName("source_list")
    val source_list: List<SourceItem> = emptyList(),
    @SerializedName("_total_")
    var total: Int = 0
)
