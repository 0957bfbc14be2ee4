/*
 * Wraps a single help entry under the detail key, which is null when absent.
 */
package app.help

import com.google.gson.annotations.SerializedName

data class HelpDetailWrapperData(
    @SerializedName("detail")
    val detail: HelpData? = null
)
