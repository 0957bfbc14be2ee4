/*
 * Gson wrapper holding one help entry under the detail key; null by default.
 */
package help.data

import com.google.gson.annotations.SerializedName

data class HelpDetailWrapperData(
    @SerializedName("detail")
    val detail: HelpData? = null
)
