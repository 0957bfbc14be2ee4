package app.ad2

import bc.b_2

/**
 * Every field has a default, so PopupData() builds an all-empty, all-zero instance.
 */
data class PopupData(
    @b_2("id") val id: Long = 0,
    @b_2("img_url") val imgUrl: String = "",
    @b_2("place") val place: String = "",
    @b_2("app_place") val app_place: Int = 0,
    @b_2("type") val type: Int = 0,
    @b_2("key_android") val keyAndroid: String = "",
    @b_2("url") val url: String = "",
    @b_2("book_main_id") val book_main_id: String = "",
    @b_2("frequency") val frequency: Int = 0,
    @b_2("service_type") val service_type: Int = 0,
)
