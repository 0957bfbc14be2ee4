package app.ad.model

/**
 * A missing text_list gives an empty list instead of null.
 */
data class TextAdListData(
    @ia.b("text_list") val text_list: List<TextAdData> = emptyList(),
) {
    data class TextAdData(
        @ia.b("id") val id: Long = 0,
        @ia.b("url") val url: String = "",
        @ia.b("type") val type: Int = 0,
        @ia.b("content") val content: String = "",
    )
}
