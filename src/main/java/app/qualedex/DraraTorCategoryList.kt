package app.qualedex

import com.google.gson.annotations.SerializedName

data class DraraTorCategoryList(
  @SerializedName("list") val list : List<DraraTorCategory> = emptyList(),
) {
  /**
   * The printed name is DraraTorFenleiWrapperData, not this class name.
   */
  override fun toString(): String = "DraraTorFenleiWrapperData(list=$list)"
}
