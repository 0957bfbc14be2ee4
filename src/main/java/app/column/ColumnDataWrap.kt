package app.column

import com.google.gson.annotations.SerializedName

/**
 * The column_list key maps to list; when absent, list stays null.
 */
data class ColumnDataWrap(
    @SerializedName("column_list")
    val list: List<ColumnData>? = null,
)
