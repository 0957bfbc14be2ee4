/*
 * Gson wrapper whose list defaults to an empty list, unlike BookShuYouRankWrap's nullable list.
 */
package drarator

import com.google.gson.annotations.SerializedName

data class DraraTorFenleiWrapperData(
     @SerializedName("list")
     val list: List<DraraTorFenleiData> = listOf(),
) {

    override fun toString(): String {
        return "DraraTorFenleiWrapperData(list=$list)"
    }
}
