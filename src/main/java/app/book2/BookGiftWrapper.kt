/*
 * Gson model for a response whose gift_list array holds gift entries.
 */
package app.book2

import com.google.gson.annotations.SerializedName

data class BookGiftWrapper(
  @SerializedName("gift_list")
  val list: List<BookGiftData>
) {
  /**
   * One gift; every field is a nullable string defaulting to empty, except midou, an Int
   * defaulting to zero.
   */
  data class BookGiftData(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("cover")
    val cover: String? = "",
    @SerializedName("ticket")
    val ticket: String? = "",
    @SerializedName("fans_num")
    val fansNum: String? = "",
    @SerializedName("weight")
    val weight: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("midou")
    val midou: Int = 0,
  )
}
