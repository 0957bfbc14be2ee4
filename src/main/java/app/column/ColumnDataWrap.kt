package app.column

import com.google.gson.annotations.SerializedName

/**
 * The column_list key maps to columnList; when absent, list stays null.
 */
data class ColumnDataWrap(
    @SerializedName("column_list")
    val columnList: List<ColumnData>? = null,
)
