/*
 * Gson model for one popup entry, mapping snake_case JSON keys to fields. Every parameter has a
 * default, which gives the class a no-arg constructor, so absent keys keep zero or empty values.
 */
package app.ad.model

import com.google.gson.annotations.SerializedName

data class PopupData(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("img_url") val imgUrl: String = "",
    @SerializedName("place") val place: String = "",
    @SerializedName("app_place") val app_place: Int = 0,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("key_android") val keyAndroid: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("book_main_id") val book_main_id: String = "",
    @SerializedName("frequency") val frequency: Int = 0,
    @SerializedName("service_type") val service_type: Int = 0,
)
