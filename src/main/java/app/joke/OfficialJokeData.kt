/*
 * A Gson-mapped content record whose fields default to empty strings. buildHtml places its content
 * into an HTML frame asset, and isVideoType tests its type code.
 */
package app.joke

import android.content.Context
import app.measurement.H5Assets
import com.google.gson.annotations.SerializedName

data class OfficialJokeData(

    @SerializedName("id")
    val id: String? = "",

    @SerializedName("title")
    val title: String? = "",

    @SerializedName("cover")
    val cover: String? = "",

    @SerializedName("video")
    val video: String? = "",

    @SerializedName("read_num")
    val read_num: String? = "",

    @SerializedName("type")
    val type: String? = "",

    @SerializedName("content")
    val content: String? = "",
) {
    /**
     * Replaces each "[body]" marker in the h5_frame.html asset with content. A null content
     * becomes an empty string, which leaves an empty body.
     */
    fun buildHtml(context: Context): String {
        return H5Assets.readAsset("h5_frame.html").replace(
            oldValue = "[body]",
            newValue = content ?: ""
        )
    }

    fun isVideoType(): Boolean {
        // Only the exact string "2" matches, so a null or empty type returns false.
        return type == "2"
    }
}
