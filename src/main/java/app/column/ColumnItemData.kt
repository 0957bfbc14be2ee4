/*
 * Pairs up to two columns, one and two, each nullable.
 */
package app.column

import com.google.gson.annotations.SerializedName

data class ColumnItemData(
    @SerializedName("one")
    val one: ColumnData? = null,
    @SerializedName("two")
    val two: ColumnData? = null,
)
