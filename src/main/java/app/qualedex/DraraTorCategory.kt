/*
 * Holds one category read by Gson, mapping snake_case JSON keys to camelCase fields. The two cover
 * URLs are kept in separate fields, and the count and sex values stay strings.
 */
package app.qualedex

import com.google.gson.annotations.SerializedName

data class DraraTorCategory(
  @SerializedName("category_id") val categoryId:String = "",
  @SerializedName("category_name") val categoryName :String = "",
  @SerializedName("cover_url")val coverUrl1: String = "",
  @SerializedName("cover_url_01")val coverUrl2 :String = "",
  @SerializedName("count_num") val countNum :String = "",
  @SerializedName("sex") val sex :String = "",
) {
  /**
   * The printed name is DraraTorFenleiData, not this class name.
   */
  override fun toString(): String =
    "DraraTorFenleiData(categoryId=$categoryId, categoryName=$categoryName, coverUrl1=$coverUrl1, coverUrl2=$coverUrl2, countNum=$countNum, sex=$sex)"
}
