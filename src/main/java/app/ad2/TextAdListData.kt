package app.ad2

import bc.b_2

/**
 * text_list is non-null and defaults to empty when built without arguments.
 */
data class TextAdListData(
    @b_2("text_list") val text_list: List<TextAdData> = emptyList()
) {
    data class TextAdData(
        @b_2("id") val id: Long = 0,
        @b_2("url") val url: String = "",
        @b_2("type") val type: Int = 0,
        @b_2("content") val content: String = ""
    )
}
