/*
 * Holds one joke entry read from JSON by its serialized keys and wraps its content in an HTML
 * frame template taken from the assets.
 */
package app.book.data

import android.content.Context
import app.measurement.H5Assets
import com.google.gson.annotations.SerializedName

data class OfficialJokeData(
        @SerializedName("id") val id: String? = "",
        @SerializedName("title") val title: String? = "",
        @SerializedName("cover") val cover: String? = "",
        @SerializedName("video") val video: String? = "",
        @SerializedName("read_num") val read_num: String? = "",
        @SerializedName(value = "type") val type: String? = "",
        @SerializedName(value = "content") val content: String? = "",
) {
    fun renderContent(context: Context): String {
        // Every "[body]" marker is filled, and a null content leaves an empty body.
        val content = H5Assets.readAsset("h5_frame.html").replace("[body]",
                content ?: "",)
        return content
    }

    /**
     * True only for the exact string "2", so null gives false.
     */
    fun isVideo(): Boolean = type == "2"
}
