/*
 * Wraps the help_list array, which is null rather than empty when the key is missing.
 */
package app.help

import com.google.gson.annotations.SerializedName

data class HelpWrapperData(
    @SerializedName("help_list")
    val list: List<HelpData>? = null
)
