package app.qualedex

data class DraraTorCategoryList(
  @ia.b("list") val list : List<DraraTorCategory> = emptyList(),
) {
  /**
   * The printed name is DraraTorFenleiWrapperData, not this class name.
   */
  override fun toString(): String = "DraraTorFenleiWrapperData(list=$list)"
}
