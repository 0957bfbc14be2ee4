/*
 * A Gson title model whose title defaults to empty and whose sex defaults to "1".
 */
package qualedex

import com.google.gson.annotations.SerializedName

data class DraraTorWanJieTitleData(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("sex")
    val sex: String = "1",
)
