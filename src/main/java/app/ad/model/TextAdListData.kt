/*
 * Gson model for a text_list response; each TextAdData entry holds an id, url, type code and
 * content.
 */
package app.ad.model

import com.google.gson.annotations.SerializedName

data class TextAdListData(
    @SerializedName("text_list") val text_list: List<TextAdData> = emptyList(),
) {
    data class TextAdData(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("url") val url: String = "",
        @SerializedName("type") val type: Int = 0,
        @SerializedName("content") val content: String = "",
    )
}
