/*
 * Holds one column mapped by Gson from JSON keys: image, name, post count and last-post time as
 * strings, a mutable isSpread flag and a nullable article list.
 */
package app.column

import com.google.gson.annotations.SerializedName

data class ColumnData(
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("says_num")
    val says_num: String? = "",
    @SerializedName("last_post_time")
    val last_post_time: String? = "",
    @SerializedName("isSpread")
    var isSpread: Boolean = false,
    @SerializedName("article_list")
    val article_list: List<ColumnArticleData>? = null,
)
