package app.column

import meta.annotation.NameAlias

/**
 * The column_list key maps to list; when absent, list stays null.
 */
data class ColumnDataWrap(
    @NameAlias("column_list")
    val list: List<ColumnData>? = null,
)
