package app.qualedex

/**
 * Every field defaults to an empty string, including the numeric-looking count_num.
 */
data class DraraTorCategory(
  @ia.b("category_id") val categoryId:String = "",
  @ia.b("category_name") val categoryName :String = "",
  @ia.b("cover_url")val coverUrl1: String = "",
  @ia.b("cover_url_01")val coverUrl2 :String = "",
  @ia.b("count_num") val countNum :String = "",
  @ia.b("sex") val sex :String = "",
) {
  /**
   * The printed name is DraraTorFenleiData, not this class name.
   */
  override fun toString(): String =
    "DraraTorFenleiData(categoryId=$categoryId, categoryName=$categoryName, coverUrl1=$coverUrl1, coverUrl2=$coverUrl2, countNum=$countNum, sex=$sex)"
}
