/*
 * Maps a text_list array of text ad entries, each with an id, url, type and content.
 */
package app.ad2

import com.google.gson.annotations.SerializedName

data class TextAdListData(
    @SerializedName("text_list") val text_list: List<TextAdData> = emptyList()
) {
    /**
     * Missing keys fall back to zero or empty strings.
     */
    data class TextAdData(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("url") val url: String = "",
        @SerializedName("type") val type: Int = 0,
        @SerializedName("content") val content: String = ""
    )
}
