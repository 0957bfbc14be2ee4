package utils

import android.database.Cursor

/**
 * The text of the named column in the current row, or null when the column is absent or null.
 */
fun Cursor.getColumnString(name: String): String? =
    getColumnIndex(name).takeIf { it >= 0 && !isNull(it) }?.let { getString(it) }
