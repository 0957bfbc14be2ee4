package app.column

import meta.annotation.NameAlias

/**
 * Holds up to two columns; either may be null when absent.
 */
data class ColumnItemData(
    @NameAlias("one")
    val one: ColumnData? = null,
    @NameAlias("two")
    val two: ColumnData? = null,
)
