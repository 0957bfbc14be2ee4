/*
 * A Gson section header model; when subTitle or count is null or empty, SectionTitleAdapter hides
 * the matching view.
 */
package qualedex

import com.google.gson.annotations.SerializedName

class SectionTitleData(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("count")
    val count: String?,
)
