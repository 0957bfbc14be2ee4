package app.qualedex

import com.google.gson.annotations.SerializedName

data class DraraTorCategoryList(
  @SerializedName("list") val list : List<DraraTorCategory> = emptyList(),
) {
  /** The categories under the name the rank picker reads. */
  val data: List<DraraTorCategory> get() = list

  /**
   * The printed name is DraraTorFenleiWrapperData, not this class name.
   */
  override fun toString(): String = "DraraTorFenleiWrapperData(list=$list)"
}
