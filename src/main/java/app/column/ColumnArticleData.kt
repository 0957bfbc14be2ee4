package app.column

import android.content.Context
import router.RouteBuilder
import utils.DateUtils
import com.google.gson.annotations.SerializedName
import timeformat.formatDate

data class ColumnArticleData(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("read_num")
    val read_num: String? = "",
    @SerializedName("create_time")
    val create_time: String? = ""
) {
    // create_time holds seconds; unparsable values fall back to 0
    fun getFormatCreateTime(): String {
        // Seconds scale to milliseconds before formatting, e.g. "60" becomes 60000.
        return DateUtils.formatTime(
            (create_time?.toLongOrNull() ?: 0L) * 1000,
            "yyyy-MM-dd HH:mm:ss"
        ).formatDate()
    }

    /** Opens the article, a post of the find tab, in the post page. */
    fun jumpCenter2(context: Context) {
        RouteBuilder().path("/app/fragment_find_circle_detail").putParam("id", id).navigate(context)
    }
}
