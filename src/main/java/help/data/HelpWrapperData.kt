/*
 * Gson wrapper mapping the help_list array to entries; null when unset.
 */
package help.data

import com.google.gson.annotations.SerializedName

data class HelpWrapperData(
    @SerializedName("help_list")
    val list: List<HelpData>? = null
)
