package drarator

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is a string with an empty default, including count_num, so parse it before doing
 * arithmetic.
 */
data class DraraTorFenleiData(
    @JsonName("category_id")
    val categoryId: String = "",
    @JsonName("category_name")
    val categoryName: String = "",
    @JsonName("cover_url")
    val coverUrl1: String = "",
    @JsonName("cover_url_01")
    val coverUrl2: String = "",
    @JsonName("count_num")
    val countNum: String = "",
    @JsonName("sex")
    val sex: String = "",
) {
    override fun toString(): String {
        return "DraraTorFenleiData(categoryId=$categoryId, categoryName=$categoryName, coverUrl1=$coverUrl1, coverUrl2=$coverUrl2, countNum=$countNum, sex=$sex)"
    }
}
