package app.ad.model

/**
 * Each field maps to the JSON key in its annotation. Missing keys fall back to empty strings or
 * zero.
 */
data class PopupData(
    @ia.b("id") val id: Long = 0,
    @ia.b("img_url") val imgUrl: String = "",
    @ia.b("place") val place: String = "",
    @ia.b("app_place") val app_place: Int = 0,
    @ia.b("type") val type: Int = 0,
    @ia.b("key_android") val keyAndroid: String = "",
    @ia.b("url") val url: String = "",
    @ia.b("book_main_id") val book_main_id: String = "",
    @ia.b("frequency") val frequency: Int = 0,
    @ia.b("service_type") val service_type: Int = 0,
)
