/*
 * A Gson-mapped file path with a selection flag that starts unchecked.
 */
package localbook

import com.google.gson.annotations.SerializedName

data class ImportBookBean(
    @SerializedName("path")
    val path: String = "",
    @SerializedName("isChecked")
    var isChecked: Boolean = false
)
