/*
 * Gson-serialized import path paired with a mutable checked flag.
 */
package app.bookselect

import com.google.gson.annotations.SerializedName

data class ImportBookBean(
    @SerializedName("path") val path: String = "",
    @SerializedName("isChecked") var isChecked: Boolean = false
)
