/*
 * Gson-mapped category entry in which every field keeps its default when its key is absent;
 * cover_url maps to coverUrl1, cover_url_01 maps to coverUrl2, and count_num stays text that must
 * be parsed.
 */
package drarator

import com.google.gson.annotations.SerializedName

data class DraraTorFenleiData(
    @SerializedName("category_id")
    val categoryId: String = "",
    @SerializedName("category_name")
    val categoryName: String = "",
    @SerializedName("cover_url")
    val coverUrl1: String = "",
    @SerializedName("cover_url_01")
    val coverUrl2: String = "",
    @SerializedName("count_num")
    val countNum: String = "",
    @SerializedName("sex")
    val sex: String = "",
) {
    override fun toString(): String {
        return "DraraTorFenleiData(categoryId=$categoryId, categoryName=$categoryName, coverUrl1=$coverUrl1, coverUrl2=$coverUrl2, countNum=$countNum, sex=$sex)"
    }
}
